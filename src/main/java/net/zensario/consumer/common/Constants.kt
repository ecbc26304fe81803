/*
 * Shared string constants: preference keys, method and action names, a worker name, server base
 * URLs and encryption operation names. Any code comparing against these values must use the exact
 * strings, so changing one changes what it matches.
 */
package net.zensario.consumer.common

object Constants {
    const val SOCIAL_DIR = "SocialData"
    /**
     * These keys add a "flutter." prefix ahead of the shared path; RECEIVE_AUTH_TOKEN below uses
     * the same path without that prefix.
     */
    const val MESSAGING_TOKEN = "flutter.net.zensario.net/messaging_token"
    const val USER_ID = "flutter.net.zensario.net/user_id"
    const val LOAD_MEDIA = "load_media"
    const val RECEIVE_AUTH_TOKEN = "net.zensario.net/auth_token"
    const val FLUTTER_AUTH_ACCESS_TOKEN = "flutter.net.zensario.net/access_token"
    const val FLUTTER_AUTH_TOKEN = "flutter.net.zensario.net/auth_token"
    const val UPDATE_CACHE_WORKER = "UPDATE_LOCAL_CACHE"
    private const val FLUTTER_BASE = "net.zensario.net/"
    const val REQUEST_STORAGE_PERMISSION = "request_storage_permission"
    const val CHECK_PERMISSIONS = "check_permissions"
    const val APP_STATE = "app_state"
    const val INITIAL_COUNTRY = "initial_country"
    const val PARAM_CHANNEL_ID = "channel_id"
    const val NAVIGATE = "navigate"

    const val LOCAL_BASE_URL = "http://10.0.2.2:4400/" // local host

    const val BASE_URL = "https://api.messenger.example/"
    const val OPEN_SETTINGS_CHANNEL = "OPEN_SETTINGS_CHANNEL"
    const val REPLY_CHAT_ACTION = "reply_chat"
    const val DISMISS_CHAT_ACTION = "dismiss_notification"

    // Encryption service type
    const val VIRGIL_ENCRYPT = "v_encrypt"
    const val VIRGIL_DECRYPT = "v_decrypt"
    const val VIRGIL_LOGOUT = "v_logout"
    const val VIRGIL_REGISTER = "v_onRegister"
    const val VIRGIL_SIGN_ON = "v_onSignOn"
}
