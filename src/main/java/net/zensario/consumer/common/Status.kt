/*
 * Delivery states of a message, declared in the order sent, delivered, read.
 */
package net.zensario.consumer.common

enum class Status {
    SENT,
    DELIVERED,
    READ
}
