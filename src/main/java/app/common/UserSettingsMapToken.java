/*
 * Captures the generic type Map<String, UserSettings> so Gson can deserialize into it.
 */
package app.common;

import com.google.gson.reflect.TypeToken;
import com.caldavel.fismobile.repository.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapToken extends TypeToken<Map<String, UserSettings>> {
}
