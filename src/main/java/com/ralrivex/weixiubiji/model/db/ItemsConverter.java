/*
 * Room calls itemToString on writes and fromString on reads, so the items list lives in one column
 * and each item's id is kept along with type and content. An empty list is stored as "[]" and
 * reads back empty. Null is stored as null but reads back as an empty list, not null. A JSON error
 * in either direction is thrown as IllegalArgumentException.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.TypeConverter;

import com.ralrivex.weixiubiji.model.MaintenanceItems;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stores MaintenanceItems.items in its TEXT column as a JSON array of {id, type, content}.
 */
public class ItemsConverter {
    @TypeConverter
    public String itemToString(ArrayList<MaintenanceItems.Items> items) {
        if (items == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (MaintenanceItems.Items item : items) {
                array.put(new JSONObject().put("id", item.id).put("type", item.type).put("content", item.content));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    @TypeConverter
    public ArrayList<MaintenanceItems.Items> fromString(String text) {
        ArrayList<MaintenanceItems.Items> items = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // A missing key falls back to 0 or "", so an element without "id" reads back with
                // id 0. An element that is not a JSON object throws.
                MaintenanceItems.Items item = new MaintenanceItems.Items(object.optInt("type"), object.optString("content"));
                item.id = object.optLong("id");
                items.add(item);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return items;
    }
}
