/*
 * Maps integer codes to named states.
 */
package net.zensario.consumer.domain.model

enum class Status(val value: Int) {
    SENT(0),
    DELIVERED(1),
    READ(2),
    PENDING(3);

    companion object {
        /**
         * Any code without a match, such as 7, parses as PENDING.
         */
        fun parse(statusValue: Int) = entries.find { it.value == statusValue } ?: PENDING
    }
}
