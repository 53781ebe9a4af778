/*
 * Supplies initial values chosen by an index fixed at construction. Each invoke call builds its
 * value on the spot: either a serializer (a list of lookup values, a list of strings, or a
 * singleton serializer for one navigation route) or a state holder. State holders start at an
 * empty string, 1, 0.0f or null, and the non-float ones use the default policy. No result is
 * cached, so callers that need one instance must keep it themselves.
 */
package unnamed;

import com.dordadex.mobile.core.navigation.BookingGraphRoute;
import com.dordadex.mobile.core.navigation.BookingListRoute;
import com.dordadex.mobile.core.navigation.CarrierDispatchesRoute;
import com.dordadex.mobile.core.navigation.CarrierGraphRoute;
import com.dordadex.mobile.core.navigation.CarrierLoadingOrdersRoute;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.lang.annotation.Annotation;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class InitialValueFactory implements ValueCallback {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including negatives and 29, falls to the default route serializer.
     */
    public final int index;

    public InitialValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For example, index 3 yields a state starting at 1 and index 22 a float state at 0.0f.
        // Index 40 yields the same loading-orders route serializer as index 29.
        switch (index) {
            case 0:
                // A list serializer whose elements are encoded with the lookup value's own
                // serializer.
                return BuiltinSerializersKt.ListSerializer(LookupValue.Companion.serializer());
            case 1:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 2:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 3:
                return StateFactory.createState(1, StatePolicy.DEFAULT);
            case 4:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 5:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 6:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 7:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 8:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 9:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 10:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 11:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 12:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 13:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 14:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 15:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 16:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 17:
                // A serializer for a singleton route. The first argument is the serial name, and
                // the second is the instance returned on decoding. The empty array means the class
                // carries no serial annotations.
                return new ObjectSerializer("com.dordadex.mobile.core.navigation.BookingGraphRoute", BookingGraphRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("com.dordadex.mobile.core.navigation.BookingListRoute", BookingListRoute.INSTANCE, new Annotation[0]);
            case 19:
                // A list serializer whose elements use the built-in String serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 20:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 21:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 22:
                // A primitive float state, so reads and writes of this value avoid boxing.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 23:
                // Cases 23 to 25 seed their state with null, so readers must handle an absent
                // value.
                return StateFactory.createState(null, StatePolicy.DEFAULT);
            case 24:
                return StateFactory.createState(null, StatePolicy.DEFAULT);
            case 25:
                return StateFactory.createState(null, StatePolicy.DEFAULT);
            case 26:
                return StateFactory.createState("", StatePolicy.DEFAULT);
            case 27:
                return new ObjectSerializer("com.dordadex.mobile.core.navigation.CarrierDispatchesRoute", CarrierDispatchesRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.dordadex.mobile.core.navigation.CarrierGraphRoute", CarrierGraphRoute.INSTANCE, new Annotation[0]);
            // Catches every index not listed above, not just 29.
            default:
                return new ObjectSerializer("com.dordadex.mobile.core.navigation.CarrierLoadingOrdersRoute", CarrierLoadingOrdersRoute.INSTANCE, new Annotation[0]);
        }
    }
}
