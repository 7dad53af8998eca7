/*
 * Routes one captured argument to one of thirty composables, picked by an integer tag, so a single
 * class can restart many different composable calls. Each branch casts right to the type its
 * composable takes and passes the same flag word derived from left, and the incoming i is not
 * used. Tags 0 to 28 each have their own branch, and any other tag, negatives included, falls
 * through to topBar.
 */
package app.ui.compose2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.action.ActionData
import app.avatar.AvatarData
import app.content.ContentData
import app.details.DetailsData
import app.display.DisplayValue
import app.duration.DurationData
import app.host.HostData
import app.item.ItemData
import app.navigation.NavigationData
import app.properties.PropertiesState
import app.properties.Property
import app.status.StatusData
import app.ui.buttons.showPrimaryButton
import app.ui.cards.showBitmapPreview
import app.ui.cards.showCardBody
import app.ui.common.showSecondaryButton
import app.ui.fields.showLabeledField
import app.ui.items.showAvatarRow
import app.ui.items.showClickableBox
import app.ui.items.showItemDetailsScreen
import app.ui.lists.showIconAction
import app.ui.lists.showNestedItems
import app.ui.progress.showNavigationHost
import app.ui.progress.showProgressScreen
import app.ui.rows.showActionRow
import app.ui.screens.showIconButton
import app.ui.screens.showNavigationScreen
import app.ui.screens.showSectionItems
import app.ui.screens.showTitledBullets
import app.ui.screens.showToggleButton
import app.ui.screens.showUserListScreen
import app.ui.screens.topBar
import app.ui.sections.showBadge
import app.ui.sections.showSectionHeader
import app.ui.sections.showSubtitleSection
import app.ui.sections.showTertiaryButton
import app.ui.status.showStatusLabel
import app.ui.status.showStatusScreen
import app.ui.time.showDurationText
import app.ui.values.showBannerContent
import app.ui.values.showPropertyValue
import app.ui.values.showSelectedItems

/** Re-invokes the composable chosen by [tag] with the captured [right] argument. */
class ComposeDispatcher(
	val right: Any,
	val left: Int,
	val tag: Int
) : (Composer, Int) -> Unit {
	/**
	 * The tag and the runtime type of right must agree. For example, tag 4 needs a Bitmap, and any
	 * other object makes the cast throw ClassCastException when invoke runs. Nothing checks this
	 * pairing when the object is built.
	 */
	override fun invoke(composer: Composer, i: Int) {
		// Every branch passes updateChangedFlags(left or 1). With left = 0 the composable receives
		// updateChangedFlags(1), and with left = 6 it receives updateChangedFlags(7), because only
		// the lowest bit is forced on.
		when (tag) {
			0 -> showCardBody(right as PropertiesState, composer, updateChangedFlags(left or 1))
			1 -> showPropertyValue(right as Property, composer, updateChangedFlags(left or 1))
			2 -> showSelectedItems(right as DisplayValue, composer, updateChangedFlags(left or 1))
			3 -> showDurationText(right as DurationData, composer, updateChangedFlags(left or 1))
			4 -> showBitmapPreview(right as Bitmap, composer, updateChangedFlags(left or 1))
			5 -> showBannerContent(right as ContentData, composer, updateChangedFlags(left or 1))
			6 -> showAvatarRow(right as AvatarData, composer, updateChangedFlags(left or 1))
			7 -> showBadge(right as ItemData, composer, updateChangedFlags(left or 1))
			8 -> showNestedItems(right as ItemData, composer, updateChangedFlags(left or 1))
			// ContentData is accepted by tags 5, 9, 13, 21, 22 and 24 and by the fallback, so a
			// ContentData paired with any of those tags passes its cast.
			9 -> showSectionHeader(right as ContentData, composer, updateChangedFlags(left or 1))
			// ActionData is accepted by tags 10, 11, 14, 15, 18 and 23, and ItemData by tags 7, 8,
			// 12 and 28.
			10 -> showPrimaryButton(right as ActionData, composer, updateChangedFlags(left or 1))
			11 -> showSecondaryButton(right as ActionData, composer, updateChangedFlags(left or 1))
			12 -> showClickableBox(right as ItemData, composer, updateChangedFlags(left or 1))
			13 -> showTertiaryButton(right as ContentData, composer, updateChangedFlags(left or 1))
			14 -> showLabeledField(right as ActionData, composer, updateChangedFlags(left or 1))
			15 -> showIconAction(right as ActionData, composer, updateChangedFlags(left or 1))
			// This cast to List<*> checks only that right is a list; the types of its elements are
			// not checked here.
			16 -> showSectionItems(right as List<*>, composer, updateChangedFlags(left or 1))
			17 -> showItemDetailsScreen(right as DetailsData, composer, updateChangedFlags(left or 1))
			18 -> showTitledBullets(right as ActionData, composer, updateChangedFlags(left or 1))
			19 -> showStatusScreen(right as StatusData, composer, updateChangedFlags(left or 1))
			20 -> showStatusLabel(right as StatusData, composer, updateChangedFlags(left or 1))
			21 -> showProgressScreen(right as ContentData, composer, updateChangedFlags(left or 1))
			22 -> showIconButton(right as ContentData, composer, updateChangedFlags(left or 1))
			23 -> showActionRow(right as ActionData, composer, updateChangedFlags(left or 1))
			24 -> showSubtitleSection(right as ContentData, composer, updateChangedFlags(left or 1))
			25 -> showNavigationScreen(right as NavigationData, composer, updateChangedFlags(left or 1))
			26 -> showToggleButton(right as NavigationData, composer, updateChangedFlags(left or 1))
			27 -> showNavigationHost(right as HostData, composer, updateChangedFlags(left or 1))
			28 -> showUserListScreen(right as ItemData, composer, updateChangedFlags(left or 1))
			else -> topBar(right as ContentData, composer, updateChangedFlags(left or 1))
		}
	}
}
