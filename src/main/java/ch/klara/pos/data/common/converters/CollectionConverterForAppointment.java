/*
 * Serializes a list of ServiceEntity objects to JSON text and back with Gson, so an appointment's
 * services can live in one column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.appointment.disk.ServiceEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CollectionConverterForAppointment {

    private CollectionConverterForAppointment() {
    }

    @TypeConverter
    public static List<ServiceEntity> toList(String value) {
        // The TypeToken subclass keeps List<ServiceEntity> at runtime, so the elements deserialize
        // as ServiceEntity rather than as generic maps.
        Type listType = new TypeToken<List<ServiceEntity>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String addressToString(List<ServiceEntity> list) {
        return new Gson().toJson(list);
    }

}
