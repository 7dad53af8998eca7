/*
 * Gson factory that maps a requested type to a TypeAdapter by checking its raw class against a
 * fixed list of model types. The kind field picks the list: 0 selects the long list, and any other
 * value selects a three-entry list. Within a list, the first type the raw class is assignable to
 * wins, and each call builds a new adapter. When nothing matches the method returns null, which
 * under Gson's factory contract lets another registered factory handle the type.
 */
package app.json.adapters;

import jsonmodel.ValueAdapter;
import jsonmodel.EnumAdapter;
import jsonmodel.ListAdapter;
import jsonmodel.SetAdapter;
import jsonmodel.ConfigBean;
import jsonmodel.ValidationPassed;

import jsonmodel.WriteInfo;
import jsonmodel.ListBean;
import jsonmodel.MapBean;
import jsonmodel.ItemBean;
import jsonmodel.OptionalBean;
import jsonmodel.EnumBean;
import jsonmodel.FlagBean;
import jsonmodel.HeaderBean;
import jsonmodel.SemanticsOwner;
import jsonmodel.DeviceRange;
import jsonmodel.PlatformDefaults;
import jsonmodel.EmptyRouteResult;
import jsonmodel.RouteFetchResult;
import jsonmodel.RouteState;
import jsonmodel.FetchRoutesContinuation;
import jsonmodel.RouteSearchEngine;
import jsonmodel.StopBean;
import jsonmodel.ZoneBean;
import jsonmodel.ArrayAdapter;
import jsonmodel.LaneBean;
import jsonmodel.ToggleBean;
import jsonmodel.RouteFlowSource;
import jsonmodel.ShapeBean;
import jsonmodel.GridBean;
import jsonmodel.ObjectBean;
import jsonmodel.ObjectAdapter;
import jsonmodel.WrapperBean;
import jsonmodel.ChainBean;
import jsonmodel.PathBean;
import jsonmodel.LinkBean;
import jsonmodel.PendingRoute;
import jsonmodel.NodeBean;
import jsonmodel.RouteSegment;
import jsonmodel.MapAdapter;
import jsonmodel.NullSafeAdapter;
import jsonmodel.RouteStepRunner;
import jsonmodel.CaptureSessionHolder;
import jsonmodel.ConstantsBean;
import jsonmodel.MapEntryAdapter;
import jsonmodel.RecordBean;
import jsonmodel.SlotBean;
import jsonmodel.PlainBean;
import jsonmodel.TokenBean;

import routing.RouteTable;
import routing.RouteGroup;
import routing.RouteOption;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class GsonAdapterFactory implements TypeAdapterFactory {
    /**
     * Set once in the constructor. Only 0 is special-cased, so 1, 2 or -1 all behave alike and use
     * the second list.
     */
    public final int kind;

    public GsonAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Stays null unless a branch matches, and that null is the result for unsupported types.
        TypeAdapter adapter = null;
        switch (this.kind) {
            case 0:
                Class<RouteStepRunner> stepRunnerClass = RouteStepRunner.class;
                // Only the erased class is tested, so every parameterization of a generic type
                // gets the same adapter; type arguments are not inspected here.
                Class rawType = typeToken.getRawType();
                // isAssignableFrom is true for the class itself and for any subclass or
                // implementor, so branch order matters. A class that is both a RouteStepRunner and
                // a PlainBean gets ValueAdapter 0, never 2. Reordering branches can change which
                // adapter such types receive.
                if (stepRunnerClass.isAssignableFrom(rawType)) {
                    // The int passed with gson differs for each branch that shares an adapter
                    // class, across both lists. ValueAdapter takes 0 to 16 here and 17 below,
                    // ValidationPassed 0 to 6 and then 7, and MapAdapter 0 to 5 and then 6.
                    adapter = new ValueAdapter(gson, 0);
                } else if (CaptureSessionHolder.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 1);
                } else if (RecordBean.class.isAssignableFrom(rawType)) {
                    adapter = new MapEntryAdapter(gson);
                } else if (NodeBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValidationPassed(gson, 0);
                } else if (ToggleBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValidationPassed(gson, 1);
                } else if (TokenBean.class.isAssignableFrom(rawType)) {
                    adapter = new MapAdapter(gson, 0);
                } else if (PlainBean.class.isAssignableFrom(rawType)) {
                    // Example: for a class whose only listed supertype is PlainBean, the six
                    // earlier checks fail and this branch yields ValueAdapter(gson, 2).
                    adapter = new ValueAdapter(gson, 2);
                } else if (SlotBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 3);
                } else if (ListBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 4);
                } else if (WriteInfo.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 5);
                } else if (ConfigBean.class.isAssignableFrom(rawType)) {
                    adapter = new EnumAdapter(gson, 0);
                } else if (MapBean.class.isAssignableFrom(rawType)) {
                    adapter = new ListAdapter(gson);
                } else if (SemanticsOwner.class.isAssignableFrom(rawType)) {
                    adapter = new ValidationPassed(gson, 2);
                } else if (HeaderBean.class.isAssignableFrom(rawType)) {
                    adapter = new SetAdapter(gson, 0);
                } else if (ItemBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 6);
                } else if (OptionalBean.class.isAssignableFrom(rawType)) {
                    // The inner ValidationPassed is built first and handed to NullSafeAdapter with
                    // its own int, so OptionalBean types get a wrapped adapter rather than the
                    // bare one.
                    adapter = new NullSafeAdapter(new ValidationPassed(gson, 3), 0);
                } else if (DeviceRange.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 7);
                } else if (EnumBean.class.isAssignableFrom(rawType)) {
                    adapter = new EnumAdapter(gson, 1);
                } else if (FlagBean.class.isAssignableFrom(rawType)) {
                    adapter = new SetAdapter(gson, 1);
                } else if (StopBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 8);
                } else if (PlatformDefaults.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 9);
                } else if (EmptyRouteResult.class.isAssignableFrom(rawType)) {
                    adapter = new ValidationPassed(gson, 4);
                } else if (RouteFetchResult.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 10);
                } else if (RouteState.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 11);
                } else if (FetchRoutesContinuation.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 12);
                } else if (RouteSearchEngine.class.isAssignableFrom(rawType)) {
                    adapter = new MapAdapter(gson, 1);
                } else if (ZoneBean.class.isAssignableFrom(rawType)) {
                    adapter = new ArrayAdapter(gson);
                } else if (ConstantsBean.class.isAssignableFrom(rawType)) {
                    Set set = ConstantsBean.VALUES;
                    adapter = new ValidationPassed(gson, 5);
                } else if (LaneBean.class.isAssignableFrom(rawType)) {
                    adapter = new MapAdapter(gson, 2);
                } else if (RouteSegment.class.isAssignableFrom(rawType)) {
                    adapter = new ValidationPassed(gson, 6);
                } else if (ShapeBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 13);
                } else if (RouteFlowSource.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 14);
                } else if (GridBean.class.isAssignableFrom(rawType)) {
                    adapter = new MapAdapter(gson, 3);
                } else if (ObjectBean.class.isAssignableFrom(rawType)) {
                    adapter = new ObjectAdapter(gson);
                } else if (WrapperBean.class.isAssignableFrom(rawType)) {
                    // Same wrapping pattern as OptionalBean, here around EnumAdapter and with
                    // NullSafeAdapter's other int value.
                    adapter = new NullSafeAdapter(new EnumAdapter(gson, 2), 1);
                } else if (ChainBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 15);
                } else if (PathBean.class.isAssignableFrom(rawType)) {
                    adapter = new MapAdapter(gson, 4);
                } else if (LinkBean.class.isAssignableFrom(rawType)) {
                    adapter = new ValueAdapter(gson, 16);
                } else if (PendingRoute.class.isAssignableFrom(rawType)) {
                    // Last check in this list. With no final else, an unmatched type leaves
                    // adapter null.
                    adapter = new MapAdapter(gson, 5);
                }
                // Without this break, kind 0 would also run the second list's checks, which could
                // replace the adapter already chosen.
                break;
            default:
                // Second list, used for every kind other than 0. It follows the same first-match
                // rule over RouteTable, RouteGroup and RouteOption.
                Class<RouteTable> tableClass = RouteTable.class;
                Class rawClass = typeToken.getRawType();
                if (tableClass.isAssignableFrom(rawClass)) {
                    adapter = new MapAdapter(gson, 6);
                } else if (RouteGroup.class.isAssignableFrom(rawClass)) {
                    adapter = new ValueAdapter(gson, 17);
                } else if (RouteOption.class.isAssignableFrom(rawClass)) {
                    adapter = new ValidationPassed(gson, 7);
                }
                break;
        }
        // A null return is how a Gson factory declines a type, and Gson then asks its other
        // factories.
        return adapter;
    }
}
