/*
 * Holds the details of one purchase request. The constructor takes the seven caller-supplied
 * values and fills every other field with a fixed default. Only extension has a setter, so the
 * defaults cannot be changed after construction. toString prints all sixteen fields for logging.
 */
package com.welretia.sdk;

public class PayParams {
   private String productId;
   private String productName;
   private String productDesc;
   /**
    * Kept as text and not parsed in this class, so its format is whatever the caller supplies.
    */
   private String price;
   /**
    * Always 1 after construction; no setter exists.
    */
   private int ratio;
   private int buyNum;
   private int coinNum;
   private String serverId;
   private String serverName;
   private String roleId;
   private String roleName;
   private int roleLevel;
   private String payNotifyUrl;
   private String vip;
   private String cpOrderId;
   /**
    * The only field that can be replaced after construction, through setExtension.
    */
   private String extension;

   @Override
   public String toString() {
      // Lists every field in declaration order. Unset strings print as "null", so a missing
      // productName appears as "productName=null".
      StringBuilder builder = new StringBuilder();
      builder.append("PayParams(");
      builder.append("productId=").append(this.productId).append(", ");
      builder.append("productName=").append(this.getProductName()).append(", ");
      builder.append("productDesc=").append(this.getProductDesc()).append(", ");
      builder.append("price=").append(this.price).append(", ");
      builder.append("ratio=").append(this.ratio).append(", ");
      builder.append("buyNum=").append(this.buyNum).append(", ");
      builder.append("coinNum=").append(this.coinNum).append(", ");
      builder.append("serverId=").append(this.serverId).append(", ");
      builder.append("serverName=").append(this.serverName).append(", ");
      builder.append("roleId=").append(this.getRoleId()).append(", ");
      builder.append("roleName=").append(this.roleName).append(", ");
      builder.append("roleLevel=").append(this.roleLevel).append(", ");
      builder.append("payNotifyUrl=").append(this.payNotifyUrl).append(", ");
      builder.append("vip=").append(this.vip).append(", ");
      builder.append("cpOrderId=").append(this.cpOrderId).append(", ");
      builder.append("extension=").append(this.getExtension());
      builder.append(")");
      return builder.toString();
   }

   public int getBuyNum() {
      return this.buyNum;
   }

   public void setExtension(String extension) {
      this.extension = extension;
   }

   public String getCpOrderId() {
      return this.cpOrderId;
   }

   public String getExtension() {
      return this.extension;
   }

   public String getPrice() {
      return this.price;
   }

   public String getProductDesc() {
      return this.productDesc;
   }

   public String getProductId() {
      return this.productId;
   }

   public String getProductName() {
      return this.productName;
   }

   public String getRoleId() {
      return this.roleId;
   }

   /**
    * Defaults set here: ratio 1, buyNum 1, coinNum 0 and roleLevel 0, with serverId, serverName,
    * roleName, payNotifyUrl and vip set to "Undefined". A request built with roleId "r1" therefore
    * still reports roleName "Undefined".
    */
   public PayParams(String productId, String productName, String productDesc, String price, String roleId, String cpOrderId, String extension) {
      this.productId = productId;
      this.productName = productName;
      this.productDesc = productDesc;
      this.price = price;
      this.ratio = 1;
      this.buyNum = 1;
      this.coinNum = 0;
      this.serverId = "Undefined";
      this.serverName = "Undefined";
      this.roleId = roleId;
      this.roleName = "Undefined";
      this.roleLevel = 0;
      this.payNotifyUrl = "Undefined";
      this.vip = "Undefined";
      this.cpOrderId = cpOrderId;
      this.extension = extension;
   }
}
