/*
 * Lays out the dashboard's four tiles as two rows. TileGrid emits a node with the caller's
 * modifier, runs TileRow on entries 0 and 1, then runs LowerTileRow, which emits its own node and
 * runs TileRow on entries 2 and 3. TileRow emits a node and an ActionTile for each of its two
 * entries, passing each entry's change bits down so ActionTile can decide whether to skip its
 * body. ActionTile draws a present tile through Db.c_2.f and an absent one through b0.f_2.b. Every
 * function ends by handing the composer's returned scope an object that captures its own
 * arguments.
 */
package app.intro

import K0.o_2
import K0.r_2
import Y4.t_2
import b0.A_2
import b0.b0_2
import b0.c0_2
import b0.z_2
import i1.h_2
import i1.i
import i1.n_2
import vf.a
import vf.b
import vf.k_2
import y0.f0_2
import y0.k0_2
import y0.p_2
import y0.*

/**
 * The dashboard's tile grid, moved unchanged from IntroComponents (app/intro/DurationUtils.kt, not
 * compiled yet): tiles 0 and 1 in the upper row, 2 and 3 in the lower; a tile is a pair of its
 * metric and its click action, a null tile an empty place of a tile's width.
 */
object IntroTiles {
    @JvmStatic
    fun LowerTileRow(tiles: ArrayList<Any?>, composer: p_2, changed: Int) {
        composer.V(-1284646299)
        val rowModifier = androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f)
        val measurePolicy = h5.e_2.a
        // Emit the layout node
        val keyHash = composer.P
        val localMap: f0_2 = composer.m()
        val materialized = K0.a_2.d(rowModifier, composer)
        val constructor: n_2 = i.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(i.f, measurePolicy, composer)
        y0.d_2.Y(i.e, localMap, composer)
        val setKeyHash: h_2 = i.i
        if (composer.O || composer.I() != keyHash) {
            Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
        }
        y0.d_2.Y(i.c, materialized, composer)
        TileRow(wf.l_2.b0(2, tiles) as k_2<*, *>?, wf.l_2.b0(3, tiles) as k_2<*, *>?, composer, 0)
        composer.q(true)
        val restartScope: k0_2? = composer.s()
        if (restartScope != null) {
            restartScope.d = S4.d_2(tiles, changed, 27)
        }
    }

    // Only the outer node gets the caller's modifier; both rows get c_2.d(o_2.a, 1.0f) instead.
    // Each entry read from tiles must be a pair or null, or the cast to k_2 throws.
    @JvmStatic
    fun TileGrid(modifier: r_2, tiles: ArrayList<Any?>, composer: p_2, changed: Int) {
        composer.V(1505165550)
        val measurePolicy: A_2 = z_2.a(b0.n_2.g(t_2.f), K0.b_2.Y, composer, 6)
        // Emit the layout node
        val keyHash = composer.P
        val localMap: f0_2 = composer.m()
        val materialized = K0.a_2.d(modifier, composer)
        val constructor: n_2 = i.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(i.f, measurePolicy, composer)
        y0.d_2.Y(i.e, localMap, composer)
        val setKeyHash: h_2 = i.i
        if (composer.O || composer.I() != keyHash) {
            Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
        }
        y0.d_2.Y(i.c, materialized, composer)
        TileRow(wf.l_2.b0(0, tiles) as k_2<*, *>?, wf.l_2.b0(1, tiles) as k_2<*, *>?, composer, 0)
        // This passes the fixed value 8 as changed, not bits from this call. LowerTileRow never
        // tests its changed bits, so its body always runs.
        LowerTileRow(tiles, composer, 8)
        composer.q(true)
        val restartScope: k0_2? = composer.s()
        if (restartScope != null) {
            restartScope.d = g7.b_2(modifier, tiles, changed, 2)
        }
    }

    @JvmStatic
    fun ActionTile(tile: k_2<*, *>?, composer: p_2, changed: Int) {
        val rowScope = c0_2.a_3
        composer.V(-1456323272)
        // dirty gains the row-scope slot (bits 0xe): 4 when composer.f reports the scope, 2 when
        // it does not. A caller that sets any of these bits skips the check, as TileRow does by
        // passing 6.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.f(rowScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The tile slot (0x70) gets 32 or 16 in the same way. Masked with 0x5b, the result equals
        // 18 only when the slots read 2 and 16 and bits 0x1, 0x8 and 0x40 are clear. For example,
        // 2|16 = 18 may skip, while 4|16 = 20 runs the body. On a skip, only composer.M() runs and
        // nothing is drawn.
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.f(tile)) 32 else 16) else dirty) and 0x5b) == 18
            && composer.z()) {
            composer.M()
        } else {
            val base = o_2.a
            // A present tile needs a d5.I_2 in a and an If.a_2 in b. Any other contents throw
            // ClassCastException at the casts below.
            if (tile != null) {
                composer.T(-1269239863)
                val item = tile.a as d5.I_2
                val onClick = tile.b as If.a_2
                Db.c_2.f(c0_2.a(rowScope, base, 1.0f), item, onClick, composer, 0)
                composer.q(false)
            } else {
                // Keep the empty slot the same width as a tile
                composer.T(-1269050608)
                // This uses the same row scope and 1.0f factor as the tile branch above.
                b0.f_2.b(c0_2.a(rowScope, base, 1.0f), composer)
                composer.q(false)
            }
        }
        val restartScope: k0_2? = composer.s()
        if (restartScope != null) {
            restartScope.d = S4.d_2(tile, changed, 28)
        }
    }

    @JvmStatic
    fun TileRow(first: k_2<*, *>?, second: k_2<*, *>?, composer: p_2, changed: Int) {
        composer.V(-781789028)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.f(first)) 4 else 2) or changed
        } else {
            changed
        }
        // Unlike ActionTile, TileRow keeps the second entry's bits in dirty, because it forwards
        // them to the second ActionTile.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.f(second)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && composer.z()) {
            composer.M()
        } else {
            val rowModifier = androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f)
            val measurePolicy: b0_2 = b0.Z_2.a(b0.n_2.g(t_2.f), K0.b_2.z, composer, 6)
            // Emit the layout node
            val keyHash = composer.P
            val localMap: f0_2 = composer.m()
            val materialized = K0.a_2.d(rowModifier, composer)
            val constructor: n_2 = i.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            y0.d_2.Y(i.f, measurePolicy, composer)
            y0.d_2.Y(i.e, localMap, composer)
            val setKeyHash: h_2 = i.i
            if (composer.O || composer.I() != keyHash) {
                Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            y0.d_2.Y(i.c, materialized, composer)
            // Shifting left by 3 moves the first entry's bits from 0xe into ActionTile's tile slot
            // 0x70, so 2 becomes 16 and 4 becomes 32. The "or 6" fills the row-scope slot, so
            // ActionTile skips that check.
            ActionTile(first, composer, ((dirty shl 3) and 0x70) or 6)
            // The second entry's bits already sit in 0x70, so they pass unshifted.
            ActionTile(second, composer, (dirty and 0x70) or 6)
            composer.q(true)
        }
        // This runs whether or not the body was skipped, and the stored object captures the
        // original changed, not dirty.
        val restartScope: k0_2? = composer.s()
        if (restartScope != null) {
            restartScope.d = g7.b_2(first, second, changed, 1)
        }
    }
}
