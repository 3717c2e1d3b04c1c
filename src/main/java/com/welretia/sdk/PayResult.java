/*
 * Immutable record of a completed purchase, holding product id, caller order id, product name and
 * extension. It has getters for the ids only, and its toString prints all four fields.
 */
package com.welretia.sdk;

public class PayResult {
   private String productId;
   private String cpOrderId;
   private String productName;
   private String extension;

   @Override
   public String toString() {
      // Null fields print as "null", for example "PayResult(productId=p1, cpOrderId=null,
      // productName=null, extension=null)".
      StringBuilder builder = new StringBuilder();
      builder.append("PayResult(");
      builder.append("productId=").append(this.getProductId()).append(", ");
      builder.append("cpOrderId=").append(this.getCpOrderId()).append(", ");
      builder.append("productName=").append(this.productName).append(", ");
      builder.append("extension=").append(this.extension);
      builder.append(")");
      return builder.toString();
   }

   public String getCpOrderId() {
      return this.cpOrderId;
   }

   public String getProductId() {
      return this.productId;
   }

   public PayResult(String productId, String cpOrderId, String productName, String extension) {
      this.productId = productId;
      this.cpOrderId = cpOrderId;
      this.productName = productName;
      this.extension = extension;
   }
}
