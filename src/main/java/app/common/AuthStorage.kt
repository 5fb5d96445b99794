/*
 * Keeps sign-in data in one private SharedPreferences file. Each token and auth value is a lazily
 * created PreferenceValue under its own key. The remembered users live under USERS as one JSON
 * object that maps each user name to its settings. Every user change reads that whole object,
 * edits it and writes it all back through StringCodec.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import com.caldavel.fismobile.SmartHsaApplication
import com.caldavel.fismobile.repository.model.InternalCredentials
import com.caldavel.fismobile.repository.model.UserSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import storage.StoredValue

/**
 * The sign-in data kept on the device: tokens, and the remembered users with their settings, as
 * JSON passed through StringCodec.
 */
object AuthStorage {

    private const val USERS_KEY = "USERS"

    /**
     * Opened on first use, not when the object loads.
     */
    @JvmStatic
    val preferences: SharedPreferences by lazy {
        SmartHsaApplication.getAppContext().getSharedPreferences("auth_storage", Context.MODE_PRIVATE)
    }

    @JvmStatic
    val prefs: SharedPreferences
        get() = preferences

    /**
     * Kept in memory only.
     */
    @JvmStatic
    var password: String? = null

    /**
     * Each store is made only on first access, which is also when preferences gets opened.
     */
    @JvmField
    val accessTokenStore: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "ACCESS_TOKEN", String::class.java) }

    @JvmField
    val refreshTokenStore: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "REFRESH_TOKEN", String::class.java) }

    @JvmField
    val sessionStore: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "SESSION", String::class.java) }

    @JvmField
    val authPrimaryValue: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "AUTH_PRIMARY", String::class.java) }

    @JvmField
    val authSecondaryValue: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "AUTH_SECONDARY", String::class.java) }

    @JvmField
    val authTertiaryValue: Lazy<StoredValue<String>> = lazy { PreferenceValue<String>(preferences, "AUTH_TERTIARY", String::class.java) }

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String) {
        // apply writes in the background and returns at once, while the in-memory preferences show
        // the new value right away.
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getUserNames(): Set<String> = users().keySet().toSet()

    @JvmStatic
    fun removeUser(userName: String) {
        val users = users()
        users.remove(userName)
        // The whole object is written back, so removing a name that was never stored still
        // rewrites it unchanged.
        putString(preferences, USERS_KEY, StringCodec.INSTANCE.encode(users.toString()))
    }

    private fun users(): JsonObject {
        // With no stored value this gives an empty object, so reads on a fresh install find no
        // users.
        val json = preferences.getString(USERS_KEY, null)?.let { StringCodec.INSTANCE.decode(it) }
        return json?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
    }

    /** The remembered users, most recently added last. */
    @JvmStatic
    val savedUsers: List<String>
        get() = getUserNames().toList()

    @JvmStatic
    fun savedUsers(): List<String> = savedUsers

    /** The settings kept for the user; with create, new empty settings are kept when there are none. */
    @JvmStatic
    fun getUserSettings(userName: String, create: Boolean): UserSettings? {
        val users = users()
        users.get(userName)?.let { return Gson().fromJson(it, UserSettings::class.java) }
        // Without create, an unknown user gives null and nothing is written.
        if (!create) return null
        // The new settings are stored before being returned, so the next call finds them.
        return UserSettings().also { setUserSettings(userName, it) }
    }

    @JvmStatic
    fun userSettings(userName: String, create: Boolean): UserSettings? = getUserSettings(userName, create)

    @JvmStatic
    fun setUserSettings(userName: String, settings: UserSettings) {
        val users = users()
        // add replaces an existing entry under the same name, so each user keeps a single settings
        // entry.
        users.add(userName, Gson().toJsonTree(settings))
        putString(preferences, USERS_KEY, StringCodec.INSTANCE.encode(users.toString()))
    }

    /** The device's sign-in settings: the ids of the remembered users. */
    class AppSettings(@JvmField val mIdList: List<String>)

    @JvmStatic
    fun appSettings(): AppSettings = AppSettings(savedUsers)

    @JvmStatic
    fun forgetUsername(userName: String) = removeUser(userName)

    /** Remembers the user with the credentials, as saveCredentials does. */
    @JvmStatic
    fun store(context: Context, userName: String, credentials: InternalCredentials, useBiometric: Boolean) =
        context.saveCredentials(userName, credentials, useBiometric)
}
