package tattoo.on.my.photo.json;

import com.google.gson.Gson;

/**
 * Writes an object as JSON and reads it back, through Gson.
 */
public class FrameSerializer {
    private final Gson gson = new Gson();

    public String serialize(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
