/*
 * A serializable slide type identified by a string key, with ShareVehicle as a single-instance
 * variant. ShareVehicle builds its ObjectSerializer lazily on the first serializer() call and
 * reuses it afterwards.
 */
package com.valberex.core.intro_slides.domain;

import kotlinx.serialization.KSerializer;
import serialization.Serializable;

import serializers.ObjectSerializer;

import java.lang.annotation.Annotation;

import app.ui.compose3.ComposeWidgets;

import lambdas.SerializerLambda;

import lazy.LazyValue;
import lazy.LockMode;

@Serializable
public interface SlidesType {
    public static final SlidesTypeSerializer Companion = SlidesTypeSerializer.INSTANCE;

    String getKey();

    @Serializable
    public static final class ShareVehicle implements SlidesType {
        public static final int $stable = 0;
        /**
         * The constructor is private, so this is the only ShareVehicle that exists.
         */
        public static final ShareVehicle INSTANCE = new ShareVehicle();
        private static final String key = "share-vehicle";
        /**
         * Holds the ObjectSerializer after the first getValue, so later serializer() calls return
         * that same object.
         */
        private static final LazyValue cachedSerializer$delegate = ComposeWidgets.createStrategy(LockMode.PUBLICATION, new SerializerLambda(1));

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        // Entry point used by the serializer lambda.
        public static KSerializer createCachedSerializer() {
            return cachedSerializer_delegate$lambda$0();
        }

        private ShareVehicle() {
        }

        private static final KSerializer cachedSerializer_delegate$lambda$0() {
            // The serial name is the fully qualified type name, paired with INSTANCE and an empty
            // annotation array.
            return new ObjectSerializer("com.valberex.core.intro_slides.domain.SlidesType.ShareVehicle", INSTANCE, new Annotation[0]);
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        /**
         * Every ShareVehicle compares equal to every other, which is consistent with there being a
         * single instance.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareVehicle)) {
                return false;
            }
            return true;
        }

        @Override // com.valberex.core.intro_slides.domain.SlidesType
        public String getKey() {
            return key;
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with equals treating all ShareVehicle objects as equal.
            return -101137688;
        }

        @Override
        public String toString() {
            return "ShareVehicle";
        }
    }
}
