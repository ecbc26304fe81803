package net.zensario.consumer.social_flutter;

public final class R {
    private R() {}
}
