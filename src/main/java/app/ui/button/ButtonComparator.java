/*
 * One Comparator whose ordering is picked by a type number fixed at construction, with target
 * holding whatever that ordering needs. Type 0 orders toggle-group buttons, type 1 walks a list of
 * orderings over documents, types 2 and 3 break ties of another comparator, type 4 ranks items by
 * a score and then by class name, and any other type orders items by their route's position in a
 * list.
 */
package app.ui.button;

import A.h_2;

import Qa.u_2;

import Ta.j_2;
import Ta.k_2;
import Ta.o_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mapbox.navigation.base.route.g_2;
import com.mapbox.navigator.RouteInterface;

import i1.E_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import jf.i0_2;

import app.settings3.i;

import p1.p_2;

import app.map.ui.k0_2;

public final class ButtonComparator implements Comparator {
    public final int type;
    public final Object target;

    public ButtonComparator(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 2 wraps another comparator and falls back to layout-node order on ties.
     */
    public ButtonComparator(Comparator comparator) {
        this.type = 2;
        this.target = comparator;
    }

    /**
     * i becomes 1 at the first entry whose path equals j_2.b and then stays 1, so that entry may
     * sit anywhere in the list. For example, [name, key] passes, while [name] or an empty list
     * throws.
     */
    public ButtonComparator(List<u_2> list) {
        int i = 0;
        this.type = 1;
        
        // At least one ordering must be on the document key.
        for (u_2 orderBy : list) {
            if (i != 0 || orderBy.b.equals(j_2.b)) {
                i = 1;
            } else {
                i = 0;
            }
        }
        
        if (i == 0) {
            throw new IllegalArgumentException(
                    "QueryComparator needs to have a key ordering");
        }
        
        this.target = list;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                MaterialButton button = (MaterialButton) obj1;
                MaterialButton button2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so buttons with c0 false sort first.
                // Pressed state breaks ties, then child index: two unpressed buttons with equal c0
                // at indices 3 and 1 give a positive result.
                int checkedComparison = Boolean.valueOf(button.c0).compareTo(button2.c0);
                if (checkedComparison == 0) {
                    int pressedComparison = Boolean.valueOf(button.isPressed()).compareTo(button2.isPressed());
                    if (pressedComparison == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) obj;
                        int index1 = group.indexOfChild(button);
                        int index2 = group.indexOfChild(button2);
                        checkedComparison = Integer.valueOf(index1).compareTo(Integer.valueOf(index2));
                    } else {
                        return pressedComparison;
                    }
                }
                return checkedComparison;

            case 1:
                k_2 doc1 = (k_2) obj1;
                k_2 doc2 = (k_2) obj2;
                Iterator<u_2> iterator = ((List<u_2>) obj).iterator();
                // Entries are tried in list order and the first nonzero result wins; if every
                // entry ties, the documents compare as 0.
                do {
                    if (!iterator.hasNext()) {
                        return 0;
                    }
                    u_2 orderEntry = iterator.next();
                    int comparison = 0;
                    j_2 fieldPath = orderEntry.b;
                    if (fieldPath.equals(j_2.b)) {
                        // Each raw comparison is multiplied by h_2.d(orderEntry.a). The key path
                        // compares the documents' a fields directly instead of looked-up values.
                        comparison = h_2.d(orderEntry.a) * doc1.a.a(doc2.a);
                        if (comparison != 0) {
                            return comparison;
                        }
                    } else {
                        k0_2 value1 = doc1.e.e(fieldPath);
                        k0_2 value2 = doc2.e.e(fieldPath);
                        // The check receives false when either lookup returned null, together with
                        // a message about missing fields.
                        C3.f_2.W((value1 == null || value2 == null) ? false : true, 
                                "Trying to compare documents on fields that don't exist.");
                        comparison = h_2.d(orderEntry.a) * o_2.b(value1, value2);
                        if (comparison != 0) {
                            return comparison;
                        }
                    }
                } while (true);

            case 2:
                // Ties of the wrapped comparator are settled by E_2.x0 over the two items' layout
                // nodes.
                int i2 = ((Comparator) obj).compare(obj1, obj2);
                if (i2 != 0) {
                    return i2;
                }
                E_2 layoutNode1 = ((p_2) obj1).c;
                E_2 layoutNode2 = ((p_2) obj2).c;
                return E_2.x0.compare(layoutNode1, layoutNode2);

            case 3:
                // Here target is another ButtonComparator; its ties go to i.j applied to the two
                // items' g values.
                int i3 = ((ButtonComparator) obj).compare(obj1, obj2);
                if (i3 != 0) {
                    return i3;
                }
                p_2 e1 = (p_2) obj1;
                p_2 e2 = (p_2) obj2;
                return i.j(
                        Integer.valueOf(e1.g),
                        Integer.valueOf(e2.g)
                );

            case 4:
                i0_2 ordering = (i0_2) obj;
                int i1 = ordering.f(obj1);
                int i4 = ordering.f(obj2);
                // The difference of the two scores gives the sign. On equal scores the fully
                // qualified class names decide, so items of the same class with equal scores
                // compare as 0.
                int diff = i1 - i4;
                if (diff != 0) {
                    return diff;
                }
                String desc1 = obj1.getClass().getName();
                String desc2 = obj2.getClass().getName();
                return desc1.compareTo(desc2);

            default:
                // Items are ordered by the index of their route in the target list; a route
                // missing from the list has index -1 and sorts before the others.
                RouteInterface route1 = ((g_2) obj1).d;
                ArrayList allRoutes = (ArrayList) obj;
                int index1 = allRoutes.indexOf(route1);
                int index2 = allRoutes.indexOf(((g_2) obj2).d);
                return i.j(Integer.valueOf(index1), Integer.valueOf(index2));
        }
    }
}
