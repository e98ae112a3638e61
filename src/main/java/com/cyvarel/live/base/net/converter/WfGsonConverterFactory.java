/*
 * Converts JSON bodies for a Retrofit API in both directions. Response text is read whole, parsed
 * once, and checked for the {"ret","msg","data"} envelope. A failing ret becomes a thrown error,
 * and the unwrapped payload is then decoded by the declared type. Faults in parsing, the envelope,
 * or decoding surface as VerifyErrorException, so most failures reach callers as one of two
 * exception types.
 */
package com.cyvarel.live.base.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.base.net.exception.VerifyErrorException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters for the app's API. Request bodies are JSON: an org.json object goes out as its
 * text, anything else through Gson. Responses come in the envelope {"ret", "msg", "data"}: ret 1
 * hands "data" to the caller as the declared type (JSONObject, String and Void included); any other
 * ret throws {@link ClientErrorException} with ret, msg and data. A body without "ret" is decoded
 * whole.
 */
public final class WfGsonConverterFactory extends Converter.Factory {

    /**
     * Content type of every request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final int RET_SUCCESS = 1;

    private final Gson gson;

    public static WfGsonConverterFactory create() {
        return create(new Gson());
    }

    public static WfGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new WfGsonConverterFactory(gson);
    }

    private WfGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The body is read fully into text and closed in finally, even when convert throws.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return convert(type, body.string());
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> {
            // org.json values are written as their own text, since Gson would serialize them by
            // reflecting over their internal fields.
            String json = (value instanceof JSONObject || value instanceof JSONArray) ? value.toString() : gson.toJson(value);
            return RequestBody.create(MEDIA_TYPE, json);
        };
    }

    private Object convert(Type type, String text) throws IOException {
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            // Plain text is only acceptable where the caller asked for text.
            if (type == String.class) return text;
            // Non-JSON text for any other type is an error that quotes at most its first 200
            // characters.
            throw new VerifyErrorException("not json: " + text.substring(0, Math.min(200, text.length())));
        }
        JsonElement payload = root;
        // Only an object with a "ret" key is an envelope; arrays, primitives and objects without
        // ret are decoded whole.
        if (root.isJsonObject() && root.getAsJsonObject().has("ret")) {
            JsonObject envelope = root.getAsJsonObject();
            int ret;
            try {
                // A numeric string is also accepted: "ret":"1" reads as 1, while "ret":"ok" makes
                // getAsInt throw and becomes a VerifyErrorException.
                ret = envelope.get("ret").getAsInt();
            } catch (RuntimeException e) {
                throw new VerifyErrorException("bad ret: " + envelope.get("ret"));
            }
            JsonElement data = envelope.get("data");
            if (ret != RET_SUCCESS) {
                JsonElement msg = envelope.get("msg");
                // A missing or null msg gives "". Data reaches the exception only when it is an
                // object; otherwise it is null.
                String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                throw new ClientErrorException(ret, message, toJSONObject(data));
            }
            // Success without a data key decodes as JSON null, which the type branches below turn
            // into empty values.
            payload = data == null ? JsonNull.INSTANCE : data;
        }
        return decode(type, payload);
    }

    private Object decode(Type type, JsonElement payload) throws IOException {
        // Void callers always get null, whatever the body holds.
        if (type == Void.class) return null;
        if (type == String.class) {
            if (payload.isJsonNull()) return "";
            // Primitives give their plain value, so "data":"abc" gives abc without quotes; objects
            // and arrays give their JSON text.
            return payload.isJsonPrimitive() ? payload.getAsString() : payload.toString();
        }
        if (type == JSONObject.class) {
            JSONObject json = toJSONObject(payload);
            // A payload that is not an object still gives an empty JSONObject rather than null.
            return json == null ? new JSONObject() : json;
        }
        if (type == JSONArray.class) {
            try {
                return payload.isJsonArray() ? new JSONArray(payload.toString()) : new JSONArray();
            } catch (JSONException e) {
                throw new VerifyErrorException(e.getMessage());
            }
        }
        try {
            // An answer without data still gives the caller an (empty) object or list rather than null.
            Class<?> raw = TypeToken.get(type).getRawType();
            // Example: a List<User> with null data is read from [] as an empty list; a plain model
            // class is read from {} with its fields left unset.
            JsonElement empty = raw.isArray() || Collection.class.isAssignableFrom(raw) ? new JsonArray() : new JsonObject();
            Object result = gson.fromJson(payload.isJsonNull() ? empty : payload, type);
            // Gson may still yield null; that is refused, so no branch here hands a caller null
            // except the Void one.
            if (result == null) throw new VerifyErrorException("empty data for " + type);
            return result;
        } catch (JsonParseException e) {
            throw new VerifyErrorException(e.getMessage());
        }
    }

    /**
     * Goes through the JSON text; null for a missing element, a non-object, or text org.json
     * rejects.
     */
    private static JSONObject toJSONObject(JsonElement element) {
        if (element == null || !element.isJsonObject()) return null;
        try {
            return new JSONObject(element.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
