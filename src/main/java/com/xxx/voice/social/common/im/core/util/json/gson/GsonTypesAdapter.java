/*
 * Makes Gson tolerant of loosely typed JSON. registerTypes installs one adapter per primitive and
 * boxed type. Nulls are written as 0, false or an empty string and read back the same way, and
 * strings, booleans and numbers convert into one another on read. The numeric adapters share
 * NumberTypeAdapter.write and the parseInt helper, and FloatTypeAdapter and ShortTypeAdapter run
 * their parent's read and then narrow the result. JSONObject and JSONArray are walked entry by
 * entry on output and reparsed from the tree's JSON text by org.json on input. The two @Expose
 * exclusion strategies are not installed by registerTypes, so a caller adds them to the builder
 * separately.
 */
package com.xxx.voice.social.common.im.core.util.json.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册宽松的类型适配器：null 写出为默认值，字符串、布尔与数字之间可相互转换，
 * 并支持 JSONObject/JSONArray 的序列化与反序列化
 */
public class GsonTypesAdapter
{

    /**
     * Each type is registered in both its primitive and boxed form because registerTypeAdapter
     * binds an adapter to one exact type; byte, char and their boxes keep Gson's default handling.
     * The same builder is returned so the call can be chained.
     */
    public static GsonBuilder registerTypes(GsonBuilder builder)
    {
        builder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.INSTANCE);
        builder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.INSTANCE);
        builder.registerTypeAdapter(double.class, NumberTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Double.class, NumberTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(float.class, FloatTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Float.class, FloatTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(int.class, IntegerTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Integer.class, IntegerTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(short.class, ShortTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Short.class, ShortTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(long.class, LongTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Long.class, LongTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(boolean.class, BooleanTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(Boolean.class, BooleanTypeAdapter.INSTANCE);
        builder.registerTypeAdapter(String.class, StringTypeAdapter.INSTANCE);
        return builder;
    }


    public static class SerializationExclusionStrategy implements ExclusionStrategy
    {
        @Override
        public boolean shouldSkipField(FieldAttributes f)
        {
            Expose serialize = f.getAnnotation(Expose.class);
            if (serialize != null)
            {
                return !serialize.serialize();
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }
    }

    public static class DeserializationExclusionStrategy implements ExclusionStrategy
    {
        @Override
        public boolean shouldSkipField(FieldAttributes f)
        {
            Expose serialize = f.getAnnotation(Expose.class);
            if (serialize != null)
            {
                return !serialize.deserialize();
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz)
        {
            return false;
        }
    }

    /**
     * Serves double and Double directly and is the base of the int, long, float and short
     * adapters, which all inherit this write.
     */
    public static class NumberTypeAdapter extends TypeAdapter<Number>
    {
        public static final NumberTypeAdapter INSTANCE = new NumberTypeAdapter();

        @Override
        public void write(JsonWriter writer, Number value) throws IOException
        {
            // A null number is written as 0 instead of JSON null, so the key always carries a
            // numeric value.
            if (null == value)
            {
                value = 0;
            }
            writer.value(value);
        }

        @Override
        public Number read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                // Consuming the null token is needed to advance the reader; JSON null reads as
                // 0.0.
                reader.nextNull();
                return 0d;
            }
            if (reader.peek() == JsonToken.STRING)
            {
                String str = reader.nextString();
                // Boolean words in any case map to 1.0 and 0.0, so "TRUE" reads as 1.0; any other
                // string goes to Double.parseDouble, where "2.5" gives 2.5 and "abc" throws
                // NumberFormatException.
                if ("true".equalsIgnoreCase(str))
                {
                    return 1d;
                }
                else if ("false".equalsIgnoreCase(str))
                {
                    return 0d;
                }
                else
                {
                    return Double.parseDouble(str);
                }
            }
            else if (reader.peek() == JsonToken.BOOLEAN)
            {
                return reader.nextBoolean() ? 1d : 0d;
            }
            else
            {
                try
                {
                    // Any other token goes to nextDouble, and a NumberFormatException from it is
                    // rethrown as Gson's JsonSyntaxException.
                    return reader.nextDouble();
                }
                catch (NumberFormatException e)
                {
                    throw new JsonSyntaxException(e);
                }
            }
        }

        /**
         * Each fallback runs only if the previous parse throws. "42" parses directly; "4294967297"
         * overflows int, parses as a long and the cast keeps the low 32 bits, giving 1; "3.9" and
         * "1e2" fail both integer parses and BigDecimal.intValue gives 3 and 100. A string none
         * accepts, such as "abc", ends in BigDecimal's NumberFormatException.
         */
        static int parseInt(String str)
        {
            try
            {
                return Integer.parseInt(str);
            }
            catch (final NumberFormatException e)
            {
                try
                {
                    return (int) Long.parseLong(str);
                }
                catch (final NumberFormatException ne)
                {
                    return new BigDecimal(str).intValue();
                }
            }
        }
    }

    /**
     * Same token handling as NumberTypeAdapter, but every result is an Integer, which int and
     * Integer fields need.
     */
    public static class IntegerTypeAdapter extends NumberTypeAdapter
    {
        public static final IntegerTypeAdapter INSTANCE = new IntegerTypeAdapter();

        @Override
        public Number read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return 0;
            }
            if (reader.peek() == JsonToken.STRING)
            {
                String str = reader.nextString();
                if ("true".equalsIgnoreCase(str))
                {
                    return 1;
                }
                else if ("false".equalsIgnoreCase(str))
                {
                    return 0;
                }
                else
                {
                    // Quoted numbers go through parseInt, so "3.9" reads as 3 and "3000000000"
                    // wraps to -1294967296.
                    return parseInt(str);
                }
            }
            else if (reader.peek() == JsonToken.BOOLEAN)
            {
                return reader.nextBoolean() ? 1 : 0;
            }
            else
            {
                try
                {
                    // nextInt throws NumberFormatException when the literal is not exactly an int,
                    // so an unquoted 3.9 or 3000000000 fails with JsonSyntaxException although the
                    // quoted forms are accepted above.
                    return reader.nextInt();
                }
                catch (NumberFormatException e)
                {
                    throw new JsonSyntaxException(e);
                }
            }
        }
    }

    /**
     * Same token handling with Long results, for long and Long fields.
     */
    public static class LongTypeAdapter extends NumberTypeAdapter
    {
        public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();

        @Override
        public Number read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return 0L;
            }
            if (reader.peek() == JsonToken.STRING)
            {
                String str = reader.nextString();
                if ("true".equalsIgnoreCase(str))
                {
                    return 1L;
                }
                else if ("false".equalsIgnoreCase(str))
                {
                    return 0L;
                }
                else
                {
                    // There is no decimal fallback here: a quoted "3.9" throws
                    // NumberFormatException, as does any value outside the long range.
                    return Long.parseLong(str);
                }
            }
            else if (reader.peek() == JsonToken.BOOLEAN)
            {
                return reader.nextBoolean() ? 1L : 0L;
            }
            else
            {
                try
                {
                    // An unquoted literal that is not exactly a long, such as 3.9, fails with
                    // JsonSyntaxException.
                    return reader.nextLong();
                }
                catch (NumberFormatException e)
                {
                    throw new JsonSyntaxException(e);
                }
            }
        }
    }

    /**
     * Reads as NumberTypeAdapter does and narrows the result to a Float, which float and Float
     * fields need.
     */
    public static class FloatTypeAdapter extends NumberTypeAdapter
    {
        public static final FloatTypeAdapter INSTANCE = new FloatTypeAdapter();

        @Override
        public Number read(JsonReader reader) throws IOException
        {
            // The parent's double is narrowed, so true reads as 1.0f and null as 0.0f; a double
            // beyond the float range, such as 1e39, becomes Infinity.
            return super.read(reader).floatValue();
        }
    }

    /**
     * Reads as IntegerTypeAdapter does and narrows the result to a Short, which short and Short
     * fields need.
     */
    public static class ShortTypeAdapter extends IntegerTypeAdapter
    {
        public static final ShortTypeAdapter INSTANCE = new ShortTypeAdapter();

        @Override
        public Number read(JsonReader reader) throws IOException
        {
            // shortValue keeps the low 16 bits of the parent's int, so 70000 reads as 4464 and
            // "true" as 1.
            return super.read(reader).shortValue();
        }
    }

    public static class BooleanTypeAdapter extends TypeAdapter<Boolean>
    {
        public static final BooleanTypeAdapter INSTANCE = new BooleanTypeAdapter();

        @Override
        public void write(JsonWriter writer, Boolean value) throws IOException
        {
            // A null Boolean is written as false, matching what a JSON null reads as.
            if (null == value)
            {
                value = false;
            }
            writer.value(value);
        }

        @Override
        public Boolean read(JsonReader reader) throws IOException
        {
            JsonToken peek = reader.peek();
            if (peek == JsonToken.NULL)
            {
                reader.nextNull();
                return false;
            }
            if (peek == JsonToken.STRING)
            {
                final String str = reader.nextString();
                // "1" and "0" are matched before Boolean.parseBoolean, which gives true only for
                // "true" in any case, so "yes" or "" read as false.
                if ("1".equalsIgnoreCase(str))
                {
                    return true;
                }
                else if ("0".equalsIgnoreCase(str))
                {
                    return false;
                }
                else
                {
                    return Boolean.parseBoolean(str);
                }
            }
            else if (peek == JsonToken.NUMBER)
            {
                // nextString yields the number literal's text so parseInt can apply its fallbacks;
                // only a result of exactly 1 is true, so 2 reads as false while 1.0 and 1.9
                // truncate to 1 and read as true.
                final String str = reader.nextString();
                final int i = NumberTypeAdapter.parseInt(str);
                return i == 1;
            }
            else
            {
                return reader.nextBoolean();
            }
        }
    }

    public static class StringTypeAdapter extends TypeAdapter<String>
    {
        public static final StringTypeAdapter INSTANCE = new StringTypeAdapter();

        @Override
        public String read(JsonReader reader) throws IOException
        {
            JsonToken peek = reader.peek();
            if (peek == JsonToken.NULL)
            {
                reader.nextNull();
                // JSON null reads as the empty string, so a String field given null ends up as ""
                // rather than null.
                return "";
            }
            else if (peek == JsonToken.BOOLEAN)
            {
                return Boolean.toString(reader.nextBoolean());
            }
            else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY)
            {
                // An object or array is parsed as one tree and written back as compact JSON text,
                // so {"a": 1} becomes the string {"a":1}; the whole nested value is consumed,
                // leaving the reader on the following token.
                return JsonParser.parseReader(reader).toString();
            }
            else
            {
                // Strings come back as they are and numbers as their literal text, so 12 reads as
                // "12".
                return reader.nextString();
            }
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException
        {
            if (null == value)
            {
                // Null is written as "", never as JSON null.
                value = "";
            }
            writer.value(value);
        }
    }

    public static class JSONObjectAdapter implements JsonSerializer<JSONObject>, JsonDeserializer<JSONObject>
    {
        public static JSONObjectAdapter INSTANCE = new JSONObjectAdapter();

        @Override
        public JsonElement serialize(JSONObject src, Type typeOfSrc, JsonSerializationContext context)
        {
            // Nested values need the context to be serialized, so a missing context yields null
            // just like a missing source.
            if (src == null || context == null)
            {
                return null;
            }
            final JsonObject result = new JsonObject();
            final Iterator<String> iterator = src.keys();
            while (iterator.hasNext())
            {
                final String key = iterator.next();
                final Object value = src.opt(key);
                // Both Java null and the JSONObject.NULL sentinel become JSON null; other values
                // are serialized by their runtime class, so a nested JSONObject or JSONArray comes
                // back through these adapters and an Integer through IntegerTypeAdapter.
                if (value != null && JSONObject.NULL != value)
                {
                    result.add(key, context.serialize(value, value.getClass()));
                }
                else
                {
                    // JsonObject.add stores a null element as JsonNull, so the key is kept with a
                    // null value.
                    result.add(key, null);
                }
            }
            return result;
        }

        @Override
        public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException
        {
            if (json == null)
            {
                return null;
            }
            try
            {
                // The Gson tree is turned into JSON text and reparsed by org.json; a tree that is
                // not an object, such as the primitive "x", makes the constructor throw
                // JSONException, which is printed and rethrown as Gson's JsonParseException.
                return new JSONObject(json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                throw new JsonParseException(e);
            }
        }
    }

    public static class JSONArrayAdapter implements JsonSerializer<JSONArray>, JsonDeserializer<JSONArray>
    {
        public static final JSONArrayAdapter INSTANCE = new JSONArrayAdapter();

        @Override
        public JsonElement serialize(JSONArray src, Type typeOfSrc, JsonSerializationContext context)
        {
            if (src == null)
            {
                return null;
            }
            final JsonArray result = new JsonArray();
            for (int i = 0; i < src.length(); i++)
            {
                final Object value = src.opt(i);
                // Null entries become JsonNull rather than being dropped, so every element keeps
                // its index in the output array.
                if (value != null && JSONObject.NULL != value)
                {
                    result.add(context.serialize(value, value.getClass()));
                }
                else
                {
                    result.add(JsonNull.INSTANCE);
                }
            }
            return result;
        }

        @Override
        public JSONArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException
        {
            if (json == null)
            {
                return null;
            }
            try
            {
                // Reparsing works as for JSONObject; any text that is not a JSON array fails with
                // JSONException, which is printed and rethrown as JsonParseException.
                return new JSONArray(json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                throw new JsonParseException(e);
            }
        }
    }

}
