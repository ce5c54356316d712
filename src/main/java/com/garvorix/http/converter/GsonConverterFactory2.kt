/*
 * Supplies Retrofit with response converters that always decode through ResponseConverter. Gson is
 * set up there with project type adapters for numbers, booleans and strings. create2 is the only
 * entry point: it builds that Gson once per factory and passes it to every converter the factory
 * makes. Request bodies are not handled here.
 */
package com.garvorix.http.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import com.garvorix.http.typeadapter.BooleanTypeAdapter
import com.garvorix.http.typeadapter.DoubleTypeAdapter
import com.garvorix.http.typeadapter.FloatTypeAdapter
import com.garvorix.http.typeadapter.IntTypeAdapter
import com.garvorix.http.typeadapter.LongTypeAdapter
import com.garvorix.http.typeadapter.StringTypeAdapter
import java.lang.reflect.Type

/**
 * The private constructor means every instance comes from create2, so the Gson always carries the
 * custom adapters.
 */
class GsonConverterFactory2 private constructor(private val gson: Gson) : Converter.Factory() {
    /**
     * json转换
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Every response type gets this converter, whatever its annotations. The requested type is
        // passed along so ResponseConverter can parse it and special-case route responses.
        return ResponseConverter<Any?>(gson, type)
    }

    companion object {
        /**
         * 自定义GsonConverterFactory
         */
        @JvmOverloads
        fun create2(): GsonConverterFactory2 {
            return GsonConverterFactory2(createGson())
        }

        /**
         * Builds a Gson instance with custom type adapters for numbers, booleans and strings.
         */
        private fun createGson(): Gson {
            // Each number and boolean adapter is registered for both the primitive and the boxed
            // class, because Gson matches adapters by exact type. Both int and java.lang.Integer
            // fields then use IntTypeAdapter. String has only one class.
            val builder: GsonBuilder = GsonBuilder()
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
                .registerTypeAdapter(Int::class.java, IntTypeAdapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
                .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
                .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
                .registerTypeAdapter(Long::class.java, LongTypeAdapter())
                .registerTypeAdapter(Float::class.javaPrimitiveType, FloatTypeAdapter())
                .registerTypeAdapter(Float::class.java, FloatTypeAdapter())
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(String::class.java, StringTypeAdapter())
            return builder.create()
        }
    }
}
