package com.garrilix.common.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.ConfigManager
import unnamed.NetworkInitializer
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/** Posts a form to `<base>api/<name>` off the main thread and answers on it; replies are {code, msg, result}. */
object HttpEngine {
    const val CODE_OK = 0
    const val CODE_HTTP = -1
    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun <T> post(
        name: String, params: Map<String, Any?>, type: Type, alive: () -> Boolean,
        onOk: (T?) -> Unit, onFail: (Int, String) -> Unit
    ) {
        executor.execute {
            val answer: () -> Unit = try {
                val obj = gson.fromJson(send(name, params), JsonObject::class.java)
                val code = obj.get("code")?.asInt ?: CODE_HTTP
                val msg = obj.get("msg")?.takeIf { !it.isJsonNull }?.asString ?: ""
                if (code == CODE_OK) {
                    val result: T? = gson.fromJson(obj.get("result"), type)
                    ({ onOk(result) })
                } else ({ onFail(code, msg) })
            } catch (e: Exception) {
                ({ onFail(CODE_HTTP, "网络连接失败") })
            }
            main.post { if (alive()) answer() }
        }
    }

    private fun send(name: String, params: Map<String, Any?>): String {
        val body = (ConfigManager.getInstance().params + params).entries
            .filter { it.value != null }
            .joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }
        val conn = URL(NetworkInitializer.getBaseUrl() + "api/" + name).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 10_000
            conn.readTimeout = 15_000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            if (conn.responseCode != HttpURLConnection.HTTP_OK) throw java.io.IOException("HTTP " + conn.responseCode)
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            conn.disconnect()
        }
    }
}
