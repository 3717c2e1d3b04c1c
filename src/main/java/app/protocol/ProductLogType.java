/*
 * Wraps a numeric id that Gson maps to the JSON field product_log_type_id.
 */
package app.protocol;

import com.google.gson.annotations.SerializedName;

public class ProductLogType {
    @SerializedName("product_log_type_id")
    private int id;
    public ProductLogType(int id) {
        this.id = id;
    }
}
