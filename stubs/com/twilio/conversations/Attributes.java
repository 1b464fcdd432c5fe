// Stand-in for Twilio Conversations' Attributes (SDK not served): a JSON value (object, array, string, number, boolean or null).
package com.twilio.conversations;

import org.json.JSONArray;
import org.json.JSONObject;

public class Attributes {
    public enum Type { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    public static final Attributes DEFAULT = new Attributes();

    private final Type type;
    private final Object value;

    public Attributes() {
        this(Type.NULL, null);
    }

    public Attributes(JSONObject value) {
        this(value == null ? Type.NULL : Type.OBJECT, value);
    }

    public Attributes(JSONArray value) {
        this(value == null ? Type.NULL : Type.ARRAY, value);
    }

    public Attributes(String value) {
        this(value == null ? Type.NULL : Type.STRING, value);
    }

    public Attributes(Number value) {
        this(value == null ? Type.NULL : Type.NUMBER, value);
    }

    public Attributes(boolean value) {
        this(Type.BOOLEAN, value);
    }

    private Attributes(Type type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public JSONObject getJSONObject() {
        return type == Type.OBJECT ? (JSONObject) value : null;
    }

    public JSONArray getJSONArray() {
        return type == Type.ARRAY ? (JSONArray) value : null;
    }

    public String getString() {
        return type == Type.STRING ? (String) value : null;
    }

    public Number getNumber() {
        return type == Type.NUMBER ? (Number) value : null;
    }

    public Boolean getBoolean() {
        return type == Type.BOOLEAN ? (Boolean) value : null;
    }

    @Override
    public String toString() {
        if (type == Type.NULL) return "null";
        if (type == Type.STRING) return JSONObject.quote((String) value);
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Attributes && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
