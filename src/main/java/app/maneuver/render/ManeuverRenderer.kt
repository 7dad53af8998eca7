/*
 * Writes a Maneuver into one of three navigation views, chosen by mode: a formatted step distance,
 * a primary maneuver line or a turn icon. The primary line is built by walking the maneuver's
 * component list and appending each part, followed by a space, to a SpannableStringBuilder. Exit
 * parts are drawn through an offscreen ExitTextView into a bitmap and embedded as an image span.
 * Turn icons are resolved from type, degrees, modifier and driving side and wrapped in an
 * Expected, and only a successful result reaches the view. Each branch casts the view, so the
 * caller must pass the view type that matches mode.
 */
package app.maneuver.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver
import com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance
import com.mapbox.navigation.ui.components.maneuver.view.MapboxTurnIconManeuver
import compat.DrawableLoader
import exitstyle.ExitTurn
import exitstyle.RoundaboutExit
import exittext.ExitTextView
import maneuver.ExitPart
import maneuver.ImagePart
import maneuver.Maneuver
import maneuver.ManeuverError
import maneuver.ShieldPart
import maneuver.TextPart
import turnicon.ManeuverTurnResolver

internal class ManeuverRenderer(
    private val maneuver: Maneuver,
    private val mode: Int,
) : (View) -> Unit {
    // mode 0 updates the step distance, mode 1 the primary maneuver text, any other the turn icon.
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException when mode 0 is paired with any other view
                // type.
                view as MapboxStepDistance
                val logicalValue = maneuver.stepDistance
                val distanceRemaining = logicalValue.distanceRemaining
                // When distanceRemaining is null the view keeps its previous text. Otherwise the
                // value is widened to Double and formatted with the step distance's own
                // distanceFormatter.
                if (distanceRemaining != null) {
                    view.setText(logicalValue.distanceFormatter.format(distanceRemaining.toDouble()))
                }
            }

            1 -> {
                view as MapboxPrimaryManeuver
                val maneuverData = maneuver.primary
                val context = view.context
                // A fresh ExitTextView is built on each call and reused for every exit part of
                // this line. It starts with the left and right arrow drawables and the exit sign
                // background.
                val exitTextViewFromLibrary = ExitTextView(context, null).apply {
                    leftDrawable = DrawableLoader.getDrawable(context, R.drawable.sfx_turn_arrow_left)

                    rightDrawable = DrawableLoader.getDrawable(context, R.drawable.sfx_turn_arrow_right)

                    exitBackground = DrawableLoader.getDrawable(
                        context,
                        R.drawable.sfx_exit_sign_bkgd,
                    )
                }
                // Exit text options read through view.a then override the text appearance and exit
                // properties. They also replace the background set just above with the one named
                // by exitProperties.backgroundResId.
                val textStyle = view.a
                exitTextViewFromLibrary.setTextAppearance(textStyle.exitTextOptions.textAppearance)
                exitTextViewFromLibrary.exitProperties = textStyle.exitTextOptions.exitProperties
                exitTextViewFromLibrary.exitBackground = DrawableLoader.getDrawable(
                    exitTextViewFromLibrary.context,
                    textStyle.exitTextOptions.exitProperties.backgroundResId,
                )

                val parentContext = view.context
                // The primary view's line height becomes the height of every exit image, so the
                // images match the surrounding text.
                val iconHeight = view.getLineHeight()
                val ssb = SpannableStringBuilder()
                // Each part is appended followed by one space. Text and shield text go in as plain
                // characters and image content as it is; only exit parts get an image span built
                // here.
                maneuverData.componentList.forEach {
                    when (it.node) {
                        is TextPart -> ssb.append(it.node.text).append(" ")
                        is ExitPart -> {
                            // text stays the original exit label and sizes the span below.
                            // exitText is what the label view displays and may gain an Exit
                            // prefix.
                            val text = it.node.text
                            var exitText = text
                            when {
                                // With a left modifier the icon goes in the left compound slot. It
                                // is the drawable named by exitProperties.leftIconResId, or
                                // leftDrawable when exitProperties is null, both converted by
                                // toBitmapDrawable.
                                maneuverData.modifier == "left" -> {
                                    exitTextViewFromLibrary.setCompoundDrawablesWithIntrinsicBounds(
                                        exitTextViewFromLibrary
                                            .exitProperties
                                            ?.leftIconResId
                                            ?.let { resId ->
                                                exitTextViewFromLibrary.toBitmapDrawable(
                                                    DrawableLoader.getDrawable(
                                                        exitTextViewFromLibrary.context,
                                                        resId,
                                                    ),
                                                )
                                            }
                                            ?: exitTextViewFromLibrary.toBitmapDrawable(
                                                exitTextViewFromLibrary.leftDrawable,
                                            ),
                                        null,
                                        null,
                                        null,
                                    )
                                }

                                // A right modifier mirrors the left case but fills the third
                                // argument, which is the right slot of
                                // setCompoundDrawablesWithIntrinsicBounds (left, top, right,
                                // bottom).
                                maneuverData.modifier == "right" -> {
                                    exitTextViewFromLibrary.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        exitTextViewFromLibrary
                                            .exitProperties
                                            ?.rightIconResId
                                            ?.let { resId ->
                                                exitTextViewFromLibrary.toBitmapDrawable(
                                                    DrawableLoader.getDrawable(
                                                        exitTextViewFromLibrary.context,
                                                        resId,
                                                    ),
                                                )
                                            }
                                            ?: exitTextViewFromLibrary.toBitmapDrawable(
                                                exitTextViewFromLibrary.rightDrawable,
                                            ),
                                        null,
                                    )
                                }

                                else -> {
                                    when (val drawResource = exitTextViewFromLibrary.exitProperties) {
                                        // With no exit properties and any other modifier,
                                        // rightDrawable is placed in the right slot without being
                                        // converted to a bitmap drawable.
                                        null -> {
                                            exitTextViewFromLibrary.setCompoundDrawablesWithIntrinsicBounds(
                                                null,
                                                null,
                                                exitTextViewFromLibrary.rightDrawable,
                                                null,
                                            )
                                        }

                                        else -> {
                                            // The exit icon resource and the two show flags decide
                                            // between drawing an icon and prefixing the label. The
                                            // icon wins when both flags are true.
                                            val exitNumberDrawables: Int =
                                                drawResource.exitIconResId
                                            val showExitNumber: Boolean =
                                                drawResource.showExitIcon
                                            val showExitWord: Boolean =
                                                drawResource.showExitText
                                            when (drawResource) {
                                                is ExitTurn -> {
                                                    // An ExitTurn puts the exit icon on the right. With
                                                    // showExitIcon false and showExitText true, a label
                                                    // of 12 becomes Exit 12 instead.
                                                    if (showExitNumber) {
                                                        exitTextViewFromLibrary.setCompoundDrawablesWithIntrinsicBounds(
                                                            null,
                                                            null,
                                                            exitTextViewFromLibrary.toBitmapDrawable(
                                                                DrawableLoader.getDrawable(
                                                                    exitTextViewFromLibrary.context,
                                                                    exitNumberDrawables,
                                                                ),
                                                            ),
                                                            null,
                                                        )
                                                    } else if (showExitWord) {
                                                        exitText =
                                                            "Exit $exitText"
                                                    }
                                                }

                                                is RoundaboutExit -> {
                                                    // A RoundaboutExit follows the same rules but places
                                                    // the icon in the left slot. Other property types,
                                                    // and branches that set no drawable, leave the
                                                    // compound drawables the reused view already holds.
                                                    if (showExitNumber) {
                                                        exitTextViewFromLibrary.setCompoundDrawablesWithIntrinsicBounds(
                                                            exitTextViewFromLibrary
                                                                .toBitmapDrawable(
                                                                    DrawableLoader.getDrawable(
                                                                        exitTextViewFromLibrary.context,
                                                                        exitNumberDrawables,
                                                                    ),
                                                                ),
                                                            null,
                                                            null,
                                                            null,
                                                        )
                                                    } else if (showExitWord) {
                                                        exitText =
                                                            "Exit $exitText"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // After the text is set, the drawable held in exitBackground becomes
                            // the view's actual background, so the options' background is what
                            // gets drawn.
                            exitTextViewFromLibrary.setText(exitText)
                            exitTextViewFromLibrary
                                .setBackground(exitTextViewFromLibrary.exitBackground)
                            val resources =
                                parentContext.resources
                            // The exit label view is drawn into a bitmap that is embedded as an image span.
                            val ssbItem = SpannableStringBuilder(text)
                            // An UNSPECIFIED spec with size 0 lets the view measure to its natural
                            // content size in both directions. layout then places it at the origin
                            // so that draw has valid bounds.
                            val spec = View.MeasureSpec
                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            exitTextViewFromLibrary.measure(spec, spec)
                            exitTextViewFromLibrary.layout(
                                0,
                                0,
                                exitTextViewFromLibrary.measuredWidth,
                                exitTextViewFromLibrary.measuredHeight,
                            )
                            // The bitmap matches the measured size and is cleared to transparent,
                            // so only what the view draws, including its background, shows in the
                            // span.
                            val bitmap = Bitmap.createBitmap(
                                exitTextViewFromLibrary.measuredWidth,
                                exitTextViewFromLibrary.measuredHeight,
                                Bitmap.Config.ARGB_8888,
                            )
                            bitmap.eraseColor(Color.TRANSPARENT)
                            val canvas = Canvas(bitmap)
                            exitTextViewFromLibrary.draw(canvas)
                            val drawable = BitmapDrawable(resources, bitmap)
                            // Bounds keep the bitmap's aspect ratio at line height: a 120 by 40
                            // bitmap with a line height of 60 is shown 180 wide and 60 high. The
                            // double result is truncated by toInt.
                            drawable.setBounds(
                                0,
                                0,
                                (iconHeight.toDouble() * bitmap.getWidth() / bitmap.getHeight()).toInt(),
                                iconHeight,
                            )
                            val drawableSpan = ImageSpan(drawable)
                            // The span covers the whole original label, so the image replaces
                            // those characters when drawn. EXCLUSIVE_EXCLUSIVE keeps text appended
                            // later, such as the trailing space, outside the span.
                            ssbItem.setSpan(
                                drawableSpan,
                                0,
                                text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            ssb.append(ssbItem).append(" ")
                        }

                        is ShieldPart -> ssb.append(
                            SpannableStringBuilder(it.node.shieldText),
                        ).append(" ")

                        is ImagePart -> ssb.append(it.node.content).append(" ")
                    }
                }
                // The builder is empty only when no component matched one of the four part types,
                // for example with an empty list. In that case the view keeps its current text.
                if (ssb.length > 0) {
                    view.setText(ssb)
                }
            }

            else -> {
                // The view must be a MapboxTurnIconManeuver, and the value at view.e.a must be a
                // ManeuverTurnResolver, or the casts throw.
                view as MapboxTurnIconManeuver
                val details = maneuver.primary
                // degrees is null when the maneuver has none, and it is then passed to the
                // resolver as null.
                val degrees = details.degrees?.toFloat()
                (view.e.a as ManeuverTurnResolver)
                    .resolveTurnIcon(
                        type = details.type,
                        degrees = degrees,
                        modifier = details.modifier,
                        drivingSide = details.drivingSide,
                    ).let { turnIcon ->
                        if (turnIcon == null) {
                            // A null icon becomes a ManeuverError whose message lists the type,
                            // degrees, modifier and driving side. A non-null icon becomes a value.
                            val message = "Unrecognized turn " +
                                    "${details.type}, " +
                                    "degrees $degrees, " +
                                    "modifier ${details.modifier}, " +
                                    "drivingSide: ${details.drivingSide}"
                            ExpectedFactory.createError<ManeuverError, app.maneuver.model.ManeuverTurnIcon>(
                                ManeuverError(
                                    message,
                                ),
                            )
                        } else {
                            ExpectedFactory.createValue<ManeuverError, app.maneuver.model.ManeuverTurnIcon>(turnIcon)
                        }
                    }
                    .fold(
                        {
                        },
                        {
                            // The error handler is empty, so an unrecognized turn leaves the
                            // view's icon unchanged and the message goes nowhere. Only a resolved
                            // icon reaches setTurnIcon.
                            view.setTurnIcon(it)
                        },
                    )
            }
        }
    }
}
