// Stands in for kotlinx.serialization's JsonBuilder under its shrunk name: the settings the Json
// builder fills, each from the configuration letter beside it, and q the serializers module.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package jg

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonNamingStrategy

class g_2 {
    @JvmField var a = false // i.a
    @JvmField var b = false // i.f
    @JvmField var c = false // i.b
    @JvmField var d = false // i.c
    @JvmField var e = false // i.e
    @JvmField var f = "    " // i.g
    @JvmField var g = false // i.h
    @JvmField var h = "type" // i.j
    @JvmField var i = ClassDiscriminatorMode.POLYMORPHIC // i.p
    @JvmField var j = false // i.l
    @JvmField var k = false // i.m
    @JvmField var l: JsonNamingStrategy? = null // i.n
    @JvmField var m = false // i.o
    @JvmField var n = false // i.k
    @JvmField var o = false // i.d
    @JvmField var p = false // i.i
    @JvmField var q = xb.a_2(null)
}
