/*
 * Describes one product in a product-query reply: type, ID, price and currency as text, title,
 * description, and whether it can be consumed. It defines no setters or value constructor. equals
 * and hashCode cover all seven fields, so two entries are equal only when every field matches.
 * canEqual lets a subclass decline equality with a base instance.
 */
package com.welretia.sdk.server.order;

public class ProductInfo {
    private String itemType;
    private String productId;
    /**
     * Kept as text exactly as received; arithmetic on it needs parsing first.
     */
    private String price;
    private String currency;
    private String productTitle;
    private String productDescription;
    private boolean consumable;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductInfo)) return false;
        ProductInfo data = (ProductInfo) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual
        // keeps equality symmetric when compared with a plain ProductInfo.
        if (!data.canEqual((Object) this)) return false;
        String this$itemType = this.itemType;
        String data$itemType = data.itemType;
        // Null-safe check: two nulls match, a null never matches a non-null, and otherwise
        // String.equals decides. The same pattern repeats for each text field.
        if (this$itemType == ((Object) null) ? data$itemType != ((Object) null) : !this$itemType.equals(data$itemType))
            return false;
        String this$productId = this.productId;
        String data$productId = data.productId;
        if (this$productId == ((Object) null) ? data$productId != ((Object) null) : !this$productId.equals(data$productId))
            return false;
        String this$price = this.price;
        String data$price = data.price;
        if (this$price == ((Object) null) ? data$price != ((Object) null) : !this$price.equals(data$price))
            return false;
        String this$currency = this.currency;
        String data$currency = data.currency;
        if (this$currency == ((Object) null) ? data$currency != ((Object) null) : !this$currency.equals(data$currency))
            return false;
        String this$productTitle = this.productTitle;
        String data$productTitle = data.productTitle;
        if (this$productTitle == ((Object) null) ? data$productTitle != ((Object) null) : !this$productTitle.equals(data$productTitle))
            return false;
        String this$productDescription = this.productDescription;
        String data$productDescription = data.productDescription;
        if (this$productDescription == ((Object) null) ? data$productDescription != ((Object) null) : !this$productDescription.equals(data$productDescription))
            return false;
        // The boolean is compared directly, after all text fields.
        if (this.consumable != data.consumable) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1; for each field it multiplies by 59 and adds the field's hash, using 43 for
        // null and 79 or 97 for true or false. A null itemType therefore gives 1*59+43 = 102 after
        // the first step. Int overflow wraps. Fields enter in the same order and set as equals
        // checks them, so equal objects get equal hashes.
        int result = 1;
        String $itemType = this.itemType;
        result = result * 59 + ($itemType == ((Object) null) ? 43 : $itemType.hashCode());
        String $productId = this.productId;
        result = result * 59 + ($productId == ((Object) null) ? 43 : $productId.hashCode());
        String $price = this.price;
        result = result * 59 + ($price == ((Object) null) ? 43 : $price.hashCode());
        String $currency = this.currency;
        result = result * 59 + ($currency == ((Object) null) ? 43 : $currency.hashCode());
        String $productTitle = this.productTitle;
        result = result * 59 + ($productTitle == ((Object) null) ? 43 : $productTitle.hashCode());
        String $productDescription = this.productDescription;
        result = result * 59 + ($productDescription == ((Object) null) ? 43 : $productDescription.hashCode());
        result = result * 59 + (this.consumable ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductInfo(");
        builder.append("itemType=");
        builder.append(itemType);
        builder.append(", ");
        builder.append("productId=");
        builder.append(productId);
        builder.append(", ");
        builder.append("price=");
        builder.append(price);
        builder.append(", ");
        builder.append("currency=");
        builder.append(currency);
        builder.append(", ");
        builder.append("productTitle=");
        builder.append(productTitle);
        builder.append(", ");
        builder.append("productDescription=");
        builder.append(productDescription);
        builder.append(", ");
        builder.append("consumable=");
        builder.append(consumable);
        builder.append(")");
        return builder.toString();
    }

    public String getPrice() {
        return price;
    }

    /**
     * Checked by equals on the other object; a subclass adding fields would override it so that
     * base instances don't compare equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ProductInfo;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }
}
