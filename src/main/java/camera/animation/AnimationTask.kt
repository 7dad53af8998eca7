/*
 * Defers many unrelated actions into one callable: the constructor stores up to three arguments
 * and a numeric selector, and invoke casts the arguments back to concrete types and runs the
 * branch that kind picks. The branches update camera animations, edit route-line sources and
 * layers on a map style, place and scroll UI nodes, build list and pager content, clean
 * certificate chains, launch bottom-sheet hide and expand jobs, and format a route-update log
 * line. Depending on the branch, invoke returns Unit, a Boolean or a newly built value, so a
 * caller must know which kind it created in order to use the result.
 */
package camera.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import animator.AnchorAnimator
import animator.BearingAnimator
import animator.CameraAnimator
import animator.CenterAnimator
import animator.PaddingAnimator
import animator.PitchAnimator
import animator.ZoomAnimator
import attach.AttachStateListener
import collection.NodeVector
import collection.VectorList
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.navigation.base.route.NavigationRoute
import containers.PoolListenerHolders
import geometry.Bounds
import graphics.DrawCanvas
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layer.GraphicsLayerHandle
import lazylayout.RangeKeyIndexMap
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListItemScope
import lazylist.ListState
import listener.CameraAnimatorSetListener
import logging.RouteLogText
import modifier.BackgroundDrawNode
import node.ContentCoordinator
import node.LayoutCoordinator
import node.NodeDrawScope
import node.NodeLayoutDelegate
import node.PassDelegate
import node.UiNode
import pager.PageIntervalContent
import platform.HostView
import platform.UriOpener
import pooling.PoolReleaseListener
import relocation.BringIntoViewNode
import routelayers.RouteLayerIds
import routeline.LayerGroupKey
import routeline.RouteLineUpdate
import routesupdate.RoutesUpdate
import scroll.BringRequest
import scroll.ContentScrollNode
import scroll.ScrollAnimationState
import scroll.ScrollSpec
import sheet.BottomSheetState
import sheet.ExpandSheetBlock
import sheet.HideSheetBlock
import sheet.SheetHideHandler
import sheet.SheetPosition
import sizes.PackedSize
import state.DerivedValue
import state.ObservedValue
import text.AnnotatedRange
import text.ClickableLink
import text.LinkTarget
import text.UrlLink
import tls.PinChecker
import tls.ServerAddress
import tls.SessionHandshake
import transition.TransitionFactory
import transition.TransitionJob
import viewport.TransitionSettings
import viewport.ViewportTarget

// `kind` selects which task runs; the three values are its captured arguments.
class AnimationTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {

    /**
     * Builds kind 1 but reorders the arguments, because branch 1 reads the holder from first, the
     * animator set from second and the listener from third.
     */
    constructor(set: AnimatorSet, listener: Animator.AnimatorListener, holder: CameraAnimatorHolder) :
        this(holder, set, listener, 1)

    /**
     * Builds kind 9 with the arguments already in the slot order that branch 9 reads: the request
     * node, then the coordinates, then the bounds provider.
     */
    constructor(requestNode: BringIntoViewNode, coordinates: LayoutCoordinator, boundsProvider: () -> Any?) :
        this(requestNode, coordinates, boundsProvider, 9)

    /**
     * Each branch casts its slots without checking them, so a task built with the wrong kind or
     * wrong argument types fails with ClassCastException only when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 records the camera animator as pending and copies its animated value into the
            // shared options builder under the property its subclass stands for; it then applies
            // all accumulated changes. Because the casts are safe casts, a value of an unexpected
            // type reaches the builder as null.
            0 -> {
                val animator = third as ValueAnimator
                val holder = first as CameraAnimatorHolder
                val cameraAnimator = second as CameraAnimator
                holder.pendingAnimators.add(cameraAnimator)
                if (cameraAnimator is CenterAnimator) {
                    holder.cameraOptionsBuilder.center(cameraAnimator.animatedValue as? Point)
                } else if (cameraAnimator is ZoomAnimator) {
                    holder.cameraOptionsBuilder.zoom(cameraAnimator.animatedValue as? Double)
                } else if (cameraAnimator is AnchorAnimator) {
                    holder.cameraOptionsBuilder.anchor(cameraAnimator.animatedValue as? ScreenCoordinate)
                } else if (cameraAnimator is PaddingAnimator) {
                    holder.cameraOptionsBuilder.padding(cameraAnimator.animatedValue as? EdgeInsets)
                } else if (cameraAnimator is BearingAnimator) {
                    holder.cameraOptionsBuilder.bearing(cameraAnimator.animatedValue as? Double)
                } else if (cameraAnimator is PitchAnimator) {
                    holder.cameraOptionsBuilder.pitch(cameraAnimator.animatedValue as? Double)
                }
                // For anchor animators, the ValueAnimator's own current value is pushed to the
                // holder before applyCameraChanges runs, so the updated anchor is already in place
                // when the changes are applied.
                if (cameraAnimator.type == AnimationType.ANCHOR) {
                    holder.updateAnchor(animator.animatedValue as ScreenCoordinate)
                }
                holder.applyCameraChanges()
                Unit
            }
            // Kind 1 adds the holder-bound lifecycle listener to the set before the caller's
            // listener, so the lifecycle listener is registered first.
            1 -> {
                val lifecycleListener = CameraAnimatorSetListener(first as CameraAnimatorHolder, 1)
                val set = second as AnimatorSet
                set.addListener(lifecycleListener)
                set.addListener(third as Animator.AnimatorListener)
                Unit
            }
            // Kind 2 replaces the waypoint source's features with those carried by the update. If
            // the style has no source with that id, nothing changes.
            2 -> {
                val update = third as RouteLineUpdate
                val source = (second as Style).getSource("mapbox-navigation-waypoint-source")
                if (source != null) {
                    (source as GeoJsonSource).featureCollection(update.waypointFeatures, "")
                }
                Unit
            }
            // Kind 3 looks up the layer ids registered for the group key in the pair's first
            // element and repositions each of them relative to the top-level route layer. A group
            // with no registered ids moves nothing.
            3 -> {
                val groupKey = (third as Pair<*, *>).first as LayerGroupKey
                val layerIds = (RouteLayerIds.layerIdsByGroup as Map<*, *>)[groupKey] as Set<String>?
                if (layerIds != null) {
                    for (layerId in layerIds) {
                        val position = LayerPosition(null, "mapbox-top-level-route-layer", null)
                        (second as Style).moveStyleLayer(layerId, position)
                    }
                }
                Unit
            }
            // Kind 4 builds the shape's outline for the current canvas size and layout direction.
            // It hands the outline back through the ObjectRef in the first slot rather than
            // returning it, so the caller reads ref.element after invoking.
            4 -> {
                val shape = (second as BackgroundDrawNode).shape
                val drawScope = third as NodeDrawScope
                val outline = shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                (first as Ref.ObjectRef<Any?>).element = outline
                Unit
            }
            // Kind 5 resumes bring-into-view requests from the newest end of the queue while their
            // bounds are fully visible. It stops at the first request whose bounds are still not
            // fully visible, leaving that request and all older ones suspended. A request whose
            // bounds are null counts as satisfied and is resumed. Example: with queue [A, B, C],
            // where C is visible and B is not, C is resumed and the loop stops at B, so A and B
            // keep waiting.
            5 -> {
                val node = first as ContentScrollNode
                val queue = node.pendingRequests
                while ((queue.requests as NodeVector).isNotEmpty()) {
                    val requests = queue.requests as NodeVector
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = requests.size - 1
                    val bounds = (requests.content[lastIndex] as BringRequest).currentBounds() as Bounds?
                    if (if (bounds == null) false else !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (requests.removeAt(requests.size - 1) as BringRequest).continuation.resume(Unit)
                }
                // Focus tracking ends only once the focused child's bounds exist and are fully
                // visible. If the bounds are null or still clipped, tracking stays on.
                if (node.trackingFocusedChild) {
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isFullyVisible(focusedBounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta is computed only after the queue has been trimmed and the
                // tracking flag updated, and the result becomes the animation state's value.
                val delta = ContentScrollNode.computeScrollDelta(node, third as ScrollSpec)
                (second as ScrollAnimationState).value = delta
                Unit
            }
            // Kind 6 returns a new item provider over the current derived content. Its
            // key-to-index map is limited to the range of items near the list's scroll position.
            6 -> {
                val content = (first as DerivedValue).value as ListContent
                val listState = second as ListState
                val keyIndexMap = RangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                ListItemProvider(listState, content, third as ListItemScope, keyIndexMap)
            }
            // Kind 7 only constructs a transition job from the factory's delegate, the target and
            // the settings.
            7 -> TransitionJob((first as TransitionFactory).delegate, second as ViewportTarget, third as TransitionSettings)
            // Kind 8 reads the current values of the two observed lambdas and calls the third slot
            // to get the int passed as the last argument.
            8 -> PageIntervalContent(
                (first as ObservedValue).value as (Any?, Any?, Any?, Any?) -> Any?,
                (second as ObservedValue).value as ((Any?) -> Any?)?,
                (third as () -> Int)()
            )
            // Kind 9 returns the request's local bounds shifted by the negated relocation offset
            // of the scroll node. It returns null when no bounds are available. It throws when the
            // scroll node's viewport size is still zero, which the message ties to use before the
            // parents are placed.
            9 -> {
                val coordinates = second as LayoutCoordinator
                val boundsProvider = third as () -> Any?
                val requestNode = first as BringIntoViewNode
                val bounds = BringIntoViewNode.localBounds(requestNode, coordinates, boundsProvider)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = requestNode.scrollNode
                    if (PackedSize.isEqual(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bits of both packed floats negates the offset
                    result = bounds.translate(
                        scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor 0x8000000080000000UL.toLong()
                    )
                }
                result
            }
            // Kind 10 places a node's children in a fixed order of steps. It first resets the
            // place orders, then clears alignment usage, then lends the lookahead alignment flag
            // to the children while placeChildren runs. After placement it marks unplaced children
            // and finally snapshots alignment usage. Reordering these steps would change which
            // children the later loops treat as placed.
            10 -> {
                val passDelegate = first as PassDelegate
                val layoutDelegate = passDelegate.layoutDelegate
                // Before placement, every child's old place order is saved in previousPlaceOrder
                // and its current order is set to Int.MAX_VALUE. A child still at Int.MAX_VALUE
                // after placeChildren is then treated as not placed by the loop further down.
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as UiNode).layoutDelegate.passDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usageByParent == 2) {
                            child.usageByParent = 3
                        }
                    } while (++index < childCount)
                }
                val currentDelegate = passDelegate.layoutDelegate
                val currentChildren = currentDelegate.layoutNode.childrenVector()
                val currentCount = currentChildren.size
                if (currentCount > 0) {
                    val content = currentChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as UiNode).layoutDelegate.passDelegate!!
                        child.alignmentTracker.usedDuringParentLayout = false
                    } while (++index < currentCount)
                }
                // When the inner coordinator has a lookahead, its placingForAlignment value is
                // copied to each child's outer lookahead delegate before placeChildren. After
                // placement it is reset to false, but only if a lookahead is still present at that
                // point. Children without a lookahead delegate are skipped both times.
                val lookahead = passDelegate.innerCoordinator().lookahead
                val ownerDelegate = third as NodeLayoutDelegate
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val childList = ownerDelegate.layoutNode.childrenList() as VectorList
                    val listSize = childList.vector.size
                    for (i in 0 until listSize) {
                        val childLookahead = ((childList[i] as UiNode).nodes.outer as LayoutCoordinator).lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (second as ContentCoordinator).measureResult().placeChildren()
                if (passDelegate.innerCoordinator().lookahead != null) {
                    val childList = ownerDelegate.layoutNode.childrenList() as VectorList
                    val listSize = childList.vector.size
                    for (i in 0 until listSize) {
                        val childLookahead = ((childList[i] as UiNode).nodes.outer as LayoutCoordinator).lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val layoutNode = currentDelegate.layoutNode
                val placedChildren = layoutNode.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as UiNode).layoutDelegate.passDelegate!!
                        val previousOrder = child.previousPlaceOrder
                        val placeOrder = child.placeOrder
                        // A child is marked not placed only when its order is still Int.MAX_VALUE
                        // and differs from the previous order. Example: previous order 2 and now
                        // MAX means the child is marked. Previous MAX and now MAX means it is
                        // skipped, since it was already unplaced. Previous 2 and now 5 means the
                        // child was placed and is left alone.
                        if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            child.markNodeNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                // The last step saves this pass's final usedDuringParentLayout as
                // previousUsedDuringParentLayout, so the next pass can compare against it.
                val finalChildren = layoutNode.childrenVector()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as UiNode).layoutDelegate.passDelegate!!
                        val tracker = child.alignmentTracker
                        tracker.previousUsedDuringParentLayout = tracker.usedDuringParentLayout
                    } while (++index < finalCount)
                }
                Unit
            }
            // Kind 11 draws the coordinator's content onto the given canvas with the given
            // graphics layer.
            11 -> {
                val sharedPaint = LayoutCoordinator.sharedPaint
                val canvas = second as DrawCanvas
                val layer = third as GraphicsLayerHandle
                (first as LayoutCoordinator).drawContent(canvas, layer)
                Unit
            }
            // Kind 12 opens URL links through the opener and ignores an IllegalArgumentException
            // from it, so a URL that cannot be opened has no effect. Clickable links and any other
            // link types open nothing.
            12 -> {
                val annotation = (second as AnnotatedRange).item as LinkTarget
                val uriOpener = third as UriOpener
                if (annotation is UrlLink) {
                    try {
                        uriOpener.openUri(annotation.url)
                    } catch (e: IllegalArgumentException) {
                    }
                } else if (annotation is ClickableLink) {
                    // clickable links open nothing here
                }
                Unit
            }
            // Kind 13 undoes both registrations on the view: it removes the attach-state listener
            // and also removes the release listener from the view's pool holder.
            13 -> {
                val view: View = first as HostView
                view.removeOnAttachStateChangeListener(second as AttachStateListener)
                val poolListener = third as PoolReleaseListener
                PoolListenerHolders.holderFor(view).listeners.remove(poolListener)
                Unit
            }
            // Kind 14 returns the chain as X509 certificates. When the checker has a cleaner, the
            // chain is first cleaned for the host string in the third slot. Any certificate that
            // is not X509 fails the cast.
            14 -> {
                val chainCleaner = (first as PinChecker).chainCleaner
                val chain = second as List<Certificate>
                val certificates: Iterable<Certificate> =
                    if (chainCleaner != null) chainCleaner.clean(third as String, chain) else chain
                certificates.map { it as X509Certificate }
            }
            // Kind 15 cleans the session's peer certificates for the host of the server URL. The
            // checker must have a chain cleaner, and the non-null assertion throws if it does not.
            15 -> {
                val chainCleaner = (first as PinChecker).chainCleaner!!
                val peerCertificates = (second as SessionHandshake).peerCertificates()
                chainCleaner.clean((third as ServerAddress).url.host, peerCertificates)
            }
            // Kind 16 hides the sheet only if its drag state accepts the Hidden value. The hide
            // runs as a coroutine in the given scope. The completion handler, built with the
            // callback from the third slot, runs when that job finishes, whether it completes or
            // is cancelled.
            16 -> {
                val sheetState = first as BottomSheetState
                if (sheetState.dragState.confirmValueChange(SheetPosition.Hidden)) {
                    val hideBlock = HideSheetBlock(sheetState, null)
                    (second as CoroutineScope).launch(block = hideBlock)
                        .invokeOnCompletion(SheetHideHandler(sheetState, third as () -> Unit, 0))
                }
                Unit
            }
            // Kind 17 launches the expansion of the sheet in the third slot when the first sheet's
            // drag state accepts Expanded. It returns true whether or not it launched anything.
            17 -> {
                if ((first as BottomSheetState).dragState.confirmValueChange(SheetPosition.Expanded)) {
                    val expandBlock = ExpandSheetBlock(third as BottomSheetState, null)
                    (second as CoroutineScope).launch(block = expandBlock)
                }
                true
            }
            else -> {
                // Any other kind builds a log line from the update's reason, the ids of the routes
                // and an optional suffix. A null suffix appears as the text null.
                val reason = RouteLogText.describeReason(first as RoutesUpdate)
                val routeIds = (second as List<NavigationRoute>).map { it.id }
                "routes update (reason: $reason, route IDs: $routeIds) ${third as String?}"
            }
        }
    }
}
