/*
 * Has no fields or methods; the class exists only as a named, empty type.
 */
package net.zensario.consumer;

public final class SocialApplication_ComponentTreeDeps {
}
