/*
 * Parcelable list of timed events, each holding timing values, flags, dimensions, a bitrate and a
 * list of indexed cues. writeToParcel flattens the whole list, while the Parcel constructor reads
 * the count and lets Event(Parcel) rebuild each event, so writer and reader must handle the same
 * fields in the same order. CREATOR is the entry point Android uses to unparcel it.
 */
package com.sdk.pixelCinema;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimedEventList extends AbstractParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<TimedEventList> CREATOR = new Parcelable.Creator<TimedEventList>() {
        public TimedEventList createFromParcel(Parcel parcel) {
            return new TimedEventList(parcel);
        }

        public TimedEventList[] newArray(int size) {
            return new TimedEventList[size];
        }
    };

    /**
     * Read-only view; attempts to add or remove entries throw UnsupportedOperationException.
     */
    public final List<Event> entries;

    /**
     * Wraps rather than copies, so later changes to the passed list still show through entries.
     */
    public TimedEventList(ArrayList<Event> events) {
        this.entries = Collections.unmodifiableList(events);
    }

    public TimedEventList(Parcel parcel) {
        // The leading int is the event count written by writeToParcel; a count of zero yields an
        // empty list.
        int count = parcel.readInt();
        ArrayList<Event> events = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            events.add(new Event(parcel));
        }
        this.entries = Collections.unmodifiableList(events);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        List<Event> eventList = this.entries;
        int size = eventList.size();
        // Layout per event: start time, three flag bytes, cue count followed by index and time
        // pairs, end time, forced byte, duration, width, height, bitrate. For two events where the
        // first has no cues, the output is 2, then the first event with a cue count of 0 and no
        // pairs, then the second event.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Event event = eventList.get(i);
            parcel.writeLong(event.startTime);
            boolean primary = event.primary;
            // Booleans are written as byte 1 or 0; the reader treats only 1 as true.
            parcel.writeByte((byte) (primary ? 1 : 0));
            boolean active = event.active;
            parcel.writeByte((byte) (active ? 1 : 0));
            boolean locked = event.locked;
            parcel.writeByte((byte) (locked ? 1 : 0));
            List<Cue> cueList = event.cues;
            int j = cueList.size();
            parcel.writeInt(j);
            for (int k = 0; k < j; k++) {
                Cue cue = cueList.get(k);
                parcel.writeInt(cue.index);
                parcel.writeLong(cue.time);
            }
            parcel.writeLong(event.endTime);
            boolean forced = event.forced;
            parcel.writeByte((byte) (forced ? 1 : 0));
            parcel.writeLong(event.duration);
            parcel.writeInt(event.width);
            parcel.writeInt(event.height);
            parcel.writeInt(event.bitrate);
        }
    }

    public static final class Cue {
        public final int index;
        public final long time;

        public Cue(int index, long time) {
            this.index = index;
            this.time = time;
        }
    }

    public static final class Event {
        public final int bitrate;
        public final List<Cue> cues;
        public final long duration;
        public final long startTime;
        public final boolean primary;
        public final boolean active;
        public final boolean locked;
        public final long endTime;
        public final boolean forced;
        public final int width;
        public final int height;

        public Event(long startTime, boolean primary, boolean active, boolean locked, ArrayList<Cue> cueList, long endTime, boolean forced, long duration, int width, int height, int bitrate) {
            this.startTime = startTime;
            this.primary = primary;
            this.active = active;
            this.locked = locked;
            this.cues = Collections.unmodifiableList(cueList);
            this.endTime = endTime;
            this.forced = forced;
            this.duration = duration;
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }

        /**
         * Must consume the fields in exactly the order writeToParcel emits them, or every later
         * value is misread.
         */
        public Event(Parcel parcel) {
            this.startTime = parcel.readLong();
            byte b = parcel.readByte();
            this.primary = (b == 1);
            this.active = parcel.readByte() == (byte) 1;
            this.locked = parcel.readByte() == (byte) 1;
            int i = parcel.readInt();
            ArrayList<Cue> arrayList = new ArrayList<>(i);
            for (int j = 0; j < i; j++) {
                arrayList.add(new Cue(parcel.readInt(), parcel.readLong()));
            }
            this.cues = Collections.unmodifiableList(arrayList);
            this.endTime = parcel.readLong();
            boolean forcedFlag = parcel.readByte() == 1;
            this.forced = forcedFlag;
            this.duration = parcel.readLong();
            this.width = parcel.readInt();
            this.height = parcel.readInt();
            this.bitrate = parcel.readInt();
        }
    }
}
