package app.report2

import org.json.JSONArray
import org.json.JSONObject

// The Kotlin callers' spelling of AppUtils2's JSON reads: a missing key and JSON null both give null.

fun JSONObject.getStringOrNull(key: String): String? = AppUtils2.getStringOrNull(this, key)

fun JSONObject.getIntOrNull(key: String): Int? = AppUtils2.getIntOrNull(this, key)

fun JSONObject.getDoubleOrNull(key: String): Double? = AppUtils2.getDoubleOrNull(this, key)

fun JSONObject.getBooleanOrNull(key: String): Boolean? = AppUtils2.getBooleanOrNull(this, key)

fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? = AppUtils2.getJSONObjectOrNull(this, key)

fun JSONObject.getJsonObjectOrNull(key: String): JSONObject? = AppUtils2.getJsonObjectOrNull(this, key)

fun JSONObject.getJSONArrayOrNull(key: String): JSONArray? = AppUtils2.getJSONArrayOrNull(this, key)
