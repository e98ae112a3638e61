/*
 * Copies identifiers from an event's JSON payload into the holder's id, oid and src fields,
 * choosing the keys by action and object type. Matching ignores case, and the first matching
 * branch returns, so each event is remapped at most once. A field changes only when its key
 * exists, and optLong keeps the current value when the key cannot be read as a number. A null
 * holder or payload leaves everything untouched.
 */
package com.cyvarel.live.base.analytics;

import org.json.JSONObject;

public class ActionMigration {

    public static void migrationIdOid(StatHolder holder) {
        if (holder == null) {
            return;
        }

        String action = holder.action;
        String otype = holder.otype;
        JSONObject data = holder.data;
        if (data == null) {
            return;
        }

        // Topic suggestions are remapped only for search results that carry a tid.
        if (Stat.TopicSuggest.equalsIgnoreCase(action)) {
            if (Stat.Search.equalsIgnoreCase(otype) && data.has("tid")) {
                holder.id = data.optLong("tid", holder.id);
            }
            return;
        }

        if (Stat.View.equalsIgnoreCase(action)) {
            if ("img".equalsIgnoreCase(otype)) {
                // rid takes precedence: a payload with rid 5 and pid 9 sets oid to 5, and pid is
                // ignored.
                if (data.has("rid")) {
                    holder.oid = data.optLong("rid", holder.oid);
                } else if (data.has("pid")) {
                    holder.oid = data.optLong("pid", holder.oid);
                }
                if (data.has("imageId")) {
                    holder.id = data.optLong("imageId", holder.id);
                }
                return;
            }

            if ("postdetail".equalsIgnoreCase(otype)) {
                if (data.has("tid")) {
                    holder.oid = data.optLong("tid", holder.oid);
                }
                if (data.has("pid")) {
                    holder.id = data.optLong("pid", holder.id);
                }
                return;
            }

            if ("topic".equalsIgnoreCase(otype)) {
                if (data.has("tid")) {
                    holder.id = data.optLong("tid", holder.id);
                }
                return;
            }

            if ("reviewdetail".equalsIgnoreCase(otype)) {
                if (data.has("pid")) {
                    holder.id = data.optLong("pid", holder.id);
                }
                if (data.has("rid")) {
                    holder.oid = data.optLong("rid", holder.oid);
                }
                return;
            }

            // This is the only branch that changes src, copying the source string.
            if ("partdetail".equalsIgnoreCase(otype)) {
                if (data.has("part_id")) {
                    holder.id = data.optLong("part_id", holder.id);
                }
                if (data.has("tid")) {
                    holder.oid = data.optLong("tid", holder.oid);
                }
                if (data.has("source")) {
                    holder.src = data.optString("source", holder.src);
                }
            }
            // Other view types reach this point unchanged.
            return;
        }

        // Only audio play events are remapped here, with owner_id copied to oid.
        if (Stat.Play.equalsIgnoreCase(action) && "audio".equalsIgnoreCase(otype)) {
            if (data.has("owner_id")) {
                holder.oid = data.optLong("owner_id", holder.oid);
            }
            return;
        }
    }
}
