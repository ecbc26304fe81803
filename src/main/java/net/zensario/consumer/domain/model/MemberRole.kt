/*
 * Roles with their string forms; fromString parses these and falls back to Member.
 */
package net.zensario.consumer.domain.model

enum class MemberRole(val value: String) {
    SuperAdmin("super_admin"),
    Admin("admin"),
    Moderator("moderator"),
    Member("member");

    companion object {
        fun fromString(value: String): MemberRole {
            // The match is exact and case-sensitive, so "Admin" also yields Member.
            return MemberRole.entries.firstOrNull { it.value == value } ?: MemberRole.Member
        }
    }
}
