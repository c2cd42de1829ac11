/*
 * Tests the project's parcel creators through the wearable holder classes. roundTrip writes each
 * object with its own writeToParcel, rewinds, and reads it back through the public static CREATOR
 * found by reflection. It also requires that reading consumes exactly the bytes that were written.
 * The other two tests build parcels by hand with ParcelWriter: one checks that a field with an
 * unknown id is skipped, the other that a field running past its object's declared end raises
 * ParcelReadException.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.c;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;
import com.google.android.gms.wearable.internal.al;
import com.google.android.gms.wearable.internal.an;
import com.google.android.gms.wearable.internal.aw;
import com.google.android.gms.wearable.internal.b;
import com.google.android.gms.wearable.internal.m;
import com.google.android.gms.wearable.internal.p;
import com.google.android.gms.wearable.internal.r;
import com.google.android.gms.wearable.internal.t;
import com.google.android.gms.wearable.internal.v;
import com.google.android.gms.wearable.internal.x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {

    /**
     * The cast to T is unchecked, so a caller's variable type that differs from what the creator
     * returns fails only at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed because writing leaves the position at the end.
        parcel.setDataPosition(0);
        try {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
            T copy = (T) creator.createFromParcel(parcel);
            // Equal position and size catch a creator that leaves trailing bytes unread.
            assertEquals("the whole object is read", parcel.dataSize(), parcel.dataPosition());
            return copy;
        } catch (ReflectiveOperationException e) {
            // A class without a public static CREATOR fails the test as an AssertionError.
            throw new AssertionError(e);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void eachCreatorReadsBackWhatItWrote() {
        DataItemAssetParcelable asset = roundTrip(new DataItemAssetParcelable(1, "id-7", "key-7"));
        assertEquals(1, asset.a);
        assertEquals("id-7", asset.b());
        assertEquals("key-7", asset.c());

        Binder binder = new Binder();
        // Within one process the binder reads back as the very same object, hence assertSame.
        b withFilters = roundTrip(new b(2, binder, new IntentFilter[]{new IntentFilter("one"), new IntentFilter("two")}));
        assertEquals(2, withFilters.a);
        assertSame(binder, withFilters.a());
        assertEquals("two", withFilters.c[1].getAction(0));

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        m withUri = roundTrip(new m(3, Uri.parse("wear://node/path"), bundle, new byte[]{4, 5, 6}));
        assertEquals(3, withUri.a);
        assertEquals(Uri.parse("wear://node/path"), withUri.c());
        assertEquals("v", withUri.e().getString("k"));
        assertArrayEquals(new byte[]{4, 5, 6}, withUri.d());

        p ints = roundTrip(new p(1, -20, 30));
        assertEquals(Arrays.asList(1, -20, 30), Arrays.asList(ints.a, ints.b, ints.c));

        r single = roundTrip(new r(1, 9, new c()));
        assertEquals(9, single.b);
        assertNotNull(single.c);

        // A null in the middle of the array survives, and the length stays 3.
        t array = roundTrip(new t(1, 8, new c[]{new c(), null, new c()}));
        assertEquals(3, array.c.length);
        assertNull(array.c[1]);

        v list = roundTrip(new v(1, 7, Arrays.asList(new al(), new al())));
        assertEquals(7, list.b);
        assertEquals(2, list.c.size());

        // The nested holder's null Uri and Bundle come back as null.
        x nested = roundTrip(new x(1, 6, new m(2, null, null, new byte[]{1})));
        assertEquals(2, nested.c.a);
        assertNull(nested.c.c());
        assertArrayEquals(new byte[]{1}, nested.c.d());

        // The timestamp exceeds the int range, so it checks the full 64-bit write.
        aw timed = roundTrip(new aw(1, 5, 1234567890123L, Arrays.asList(new an())));
        assertEquals(1234567890123L, timed.c);
        assertEquals(1, timed.d.size());
    }

    @Test
    public void unknownFieldIdIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // beginObject returns the position just after the size header, and finishObject fills that
        // size in from it.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, 1);
        // Id 42 is unknown to ThreeIntParcelCreator, so it must step over the string by its stored
        // size; ids 2 and 3 then land in b (11) and c (12).
        ParcelWriter.writeString(parcel, 42, "from a newer version", false);
        ParcelWriter.writeInt(parcel, 2, 11);
        ParcelWriter.writeInt(parcel, 3, 12);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);

        p read = new ThreeIntParcelCreator().fromParcel(parcel);

        assertEquals(11, read.b);
        assertEquals(12, read.c);
    }

    @Test
    public void readPastTheObjectEndThrows() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.finishObject(parcel, start);
        // The object claims 4 more bytes, so the next field starts inside it and ends past it.
        int end = parcel.dataPosition();
        // The object's size is the int just before start; rewriting it as end - start + 4 puts the
        // declared end 4 bytes inside the long field written next.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start + 4);
        parcel.setDataPosition(end);
        ParcelWriter.writeLong(parcel, 9, 99L);
        parcel.setDataPosition(0);

        try {
            new ThreeIntParcelCreator().fromParcel(parcel);
            fail("a field running past the object's end must not be read");
        } catch (ParcelReadException expected) {
            // Only the message prefix is checked, since the rest of the text follows after it.
            assertEquals(true, expected.getMessage().startsWith("Overread allowed size end="));
        }
    }
}
