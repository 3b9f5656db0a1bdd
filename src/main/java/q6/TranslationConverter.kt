/*
 * Room type converters that store a notification's translations in one JSON text column with Gson
 * and read them back.
 */
package q6

import androidx.room.TypeConverter
import com.bririvik.data.model.entity.NotificationTranslationEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a notification's translations in one TEXT column as a JSON list. */
class TranslationConverter {
    private val gson = Gson()

    /**
     * fromList writes a JSON array. toList needs the TypeToken to rebuild the list's element type,
     * which erasure would otherwise drop.
     */
    @TypeConverter
    fun fromList(translations: List<NotificationTranslationEntity>): String = gson.toJson(translations)

    // A null column reads back as no translations.
    @TypeConverter
    fun toList(json: String?): List<NotificationTranslationEntity> =
        if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<NotificationTranslationEntity>>() {}.type)
}
