/*
 * Holds seven circle style values and copies them into a CircleLayerNode's LayerProperties JSON
 * under circle-* keys, each inside its own Compose restart group. Each apply method reads one
 * field and writes its key when the value is non-null, or removes the key when it is null, then
 * passes the properties to node.layerState.j. The two colour keys store a string from
 * ComposeHelpers.formatRgba, and the other five store the Double directly. applyAll runs all seven
 * in field order under one outer group. Every method hands a PointActionLambda to the scope that
 * P_2Kt.s returns, when that scope is non-null.
 */
package app.mapmarker;

import R0.H_2;
import R0.r_2;

import app.compose2.ComposeHelpers;
import app.maplayer.CircleLayerNode;
import app.mapstyle.LayerProperties;

import com.google.gson.JsonObject;

import androidx.compose.runtime.SnapshotMutationPolicy;
import y0.P_2;
import y0.c0_2;
import y0.d_2;
import y0.k0_2;
import androidx.compose.runtime.Composer;
import y0.P_2Kt;

public final class CircleLayerProps {

    /**
     * The fields map one to one onto circle-blur, circle-color, circle-opacity, circle-radius,
     * circle-stroke-color, circle-stroke-opacity and circle-stroke-width. The apply methods read
     * color and strokeColor as r_2 and the other five as Double, so any other stored type fails
     * the cast there.
     */
    public final c0_2 blur;

    public final c0_2 color;

    public final c0_2 opacity;

    public final c0_2 radius;

    public final c0_2 strokeColor;

    public final c0_2 strokeOpacity;

    public final c0_2 strokeWidth;

    public CircleLayerProps() {
        // All seven fields share the one policy object P_2.f and are each built by d_2.R with a
        // null first argument.
        SnapshotMutationPolicy compositionKey = P_2.f;
        this.blur = d_2.R(null, compositionKey);
        this.color = d_2.R(null, compositionKey);
        this.opacity = d_2.R(null, compositionKey);
        this.radius = d_2.R(null, compositionKey);
        this.strokeColor = d_2.R(null, compositionKey);
        this.strokeOpacity = d_2.R(null, compositionKey);
        this.strokeWidth = d_2.R(null, compositionKey);
    }

    public final void applyBlur(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(886686391);
        int changed = i;
        // Bits 1 to 3 carry the node's slot. When the caller left them zero, changed(node) sets 4 if it
        // returns true and 2 otherwise.
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        // Bits 4 to 6 are the slot for this. When the caller left them zero, changed(this) adds 32
        // if it returns true and 16 otherwise.
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        // 91 keeps bit 0 and the bits of both slots that separate 2 and 16 from 4 and 32, so 18
        // means 2 plus 16 with no force bit. For example, i = 0 with neither argument changed
        // gives 18 and may skip. A changed node gives 4 | 16 = 20, and 20 & 91 = 16, so the JSON
        // is rewritten. i = 1 gives 19, which also forces the rewrite.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null value removes circle-blur instead of writing a JSON null. Removing a key that
            // is absent leaves the object as it was.
            Double dValueOf = (Double) this.blur.getValue();
            LayerProperties layerProperties = node.properties;
            if (dValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-blur", dValueOf);
            } else {
                ((JsonObject) layerProperties.json).remove("circle-blur");
            }
            // This call comes after the JSON edit in both branches, so j receives the properties
            // with the key already added or removed.
            node.layerState.j(layerProperties);
        }
        // When the restart group ends with a scope, its block gets a lambda with the original i, not changed. The last
        // argument runs 0 to 6 across the apply methods and is 7 in applyAll.
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 0));
        }
    }

    public final void applyColor(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(-543361111);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            r_2 colorUnit = (r_2) this.color.getValue();
            // colorUnit.a goes through H_2.D to an int, and ComposeHelpers.formatRgba turns that
            // int into the string stored under circle-color. A null color gives a null Integer, so
            // the key is removed.
            Integer numValueOf = colorUnit != null ? Integer.valueOf(H_2.D(colorUnit.a)) : null;
            LayerProperties layerProperties = node.properties;
            if (numValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-color", ComposeHelpers.formatRgba(numValueOf.intValue()));
            } else {
                ((JsonObject) layerProperties.json).remove("circle-color");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 1));
        }
    }

    /**
     * Repeats applyBlur's steps for circle-opacity. Only the group key and lambda index 2 differ.
     */
    public final void applyOpacity(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(1372820545);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Double dValueOf = (Double) this.opacity.getValue();
            LayerProperties layerProperties = node.properties;
            if (dValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-opacity", dValueOf);
            } else {
                ((JsonObject) layerProperties.json).remove("circle-opacity");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 2));
        }
    }

    /**
     * Writes circle-radius the way applyBlur writes circle-blur. Each apply method uses its own
     * group key, so the composer keeps their groups apart.
     */
    public final void applyRadius(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(502753516);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Double dValueOf = (Double) this.radius.getValue();
            LayerProperties layerProperties = node.properties;
            if (dValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-radius", dValueOf);
            } else {
                ((JsonObject) layerProperties.json).remove("circle-radius");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 3));
        }
    }

    /**
     * Follows applyColor for circle-stroke-color: strokeColor passes through H_2.D and
     * ComposeHelpers.formatRgba before it is stored.
     */
    public final void applyStrokeColor(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(752682177);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            r_2 colorUnit = (r_2) this.strokeColor.getValue();
            Integer numValueOf = colorUnit != null ? Integer.valueOf(H_2.D(colorUnit.a)) : null;
            LayerProperties layerProperties = node.properties;
            if (numValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-stroke-color", ComposeHelpers.formatRgba(numValueOf.intValue()));
            } else {
                ((JsonObject) layerProperties.json).remove("circle-stroke-color");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 4));
        }
    }

    /**
     * Follows applyBlur for circle-stroke-opacity and reads strokeOpacity as a Double.
     */
    public final void applyStrokeOpacity(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(1329904473);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Double dValueOf = (Double) this.strokeOpacity.getValue();
            LayerProperties layerProperties = node.properties;
            if (dValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-stroke-opacity", dValueOf);
            } else {
                ((JsonObject) layerProperties.json).remove("circle-stroke-opacity");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 5));
        }
    }

    /**
     * Follows applyBlur for circle-stroke-width and reads strokeWidth as a Double.
     */
    public final void applyStrokeWidth(CircleLayerNode node, Composer composer, int i) {
        composer.startRestartGroup(656557054);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(node) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Double dValueOf = (Double) this.strokeWidth.getValue();
            LayerProperties layerProperties = node.properties;
            if (dValueOf != null) {
                ((JsonObject) layerProperties.json).addProperty("circle-stroke-width", dValueOf);
            } else {
                ((JsonObject) layerProperties.json).remove("circle-stroke-width");
            }
            node.layerState.j(layerProperties);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, node, i, 6));
        }
    }

    /**
     * Applies all seven properties under one outer group. interaction is the same CircleLayerNode
     * that the other methods call node.
     */
    public final void applyAll(CircleLayerNode interaction, Composer composer, int i) {
        composer.startRestartGroup(670153563);
        int changed = i;
        if ((i & 14) == 0) {
            changed |= composer.changed(interaction) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            changed |= composer.changed(this) ? 32 : 16;
        }
        // When this outer check skips, none of the seven children run, so no key is rewritten on
        // that pass.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 126 keeps bits 1 to 6 and clears bit 0. Both slots reach each child already set, so
            // the children do not call changed again. For example, 4 | 32 = 36 and 36 & 126 = 36.
            applyBlur(interaction, composer, changed & 126);
            // The children run in field order, and each one that does not skip calls
            // node.layerState.j on its own. j can therefore run up to seven times in one pass.
            applyColor(interaction, composer, changed & 126);
            applyOpacity(interaction, composer, changed & 126);
            applyRadius(interaction, composer, changed & 126);
            applyStrokeColor(interaction, composer, changed & 126);
            applyStrokeOpacity(interaction, composer, changed & 126);
            applyStrokeWidth(interaction, composer, changed & 126);
        }
        k0_2 recomposeScopeS = P_2Kt.s(composer);
        if (recomposeScopeS != null) {
            recomposeScopeS.setD(new PointActionLambda(this, interaction, i, 7));
        }
    }
}
