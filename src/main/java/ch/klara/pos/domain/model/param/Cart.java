/*
 * Holds one point-of-sale cart: sale agent and customer identity, discount settings, money totals,
 * payments, VAT lines, articles, and flags for parked, take-away and test sales. A cart can be
 * created in two ways: the no-arg constructor, or the hand-written CartBuilder. The builder's
 * build() fills each unset defaulted field from the private static default methods, then calls the
 * Lombok all-args constructor. The two paths give different carts: the constructor leaves currency
 * null and starts an empty payments list, while build() defaults currency to "CHF" and keeps
 * payments null unless payments() was called.
 */
package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok's equals and hashCode cover every instance field, including the lists, uuid and
 * transactionTime, so carts with the same articles but different uuids are unequal. The all-args
 * constructor takes its parameters in instance-field declaration order, and build() relies on that
 * order.
 */
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
public class Cart implements Serializable {
  /**
   * Returns a new list on each call, so carts built without articles() never share one article
   * list.
   */
  private static List<CartItem> defaultArticles()
  {
    return new ArrayList<CartItem>();
  }

  private static BigDecimalWrapper defaultDiscountAmount()
  {
    return BigDecimalWrapper.ZERO;
  }

  /**
   * Returns the static ABSOLUTE constant, which build() uses when discountType() was never called.
   */
  private static DiscountType defaultDiscountType()
  {
    return defaultDiscountType;
  }

  private static BigDecimalWrapper defaultDiscountValue()
  {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper defaultTax()
  {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper defaultTotal()
  {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper defaultTotalGross()
  {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper defaultTotalNet()
  {
    return BigDecimalWrapper.ZERO;
  }

  public static CartBuilder builder()
  {
    return new CartBuilder();
  }
  /**
   * Being static, this is not a constructor parameter and is not part of equals or hashCode.
   */
  public final static DiscountType defaultDiscountType = DiscountType.ABSOLUTE;

  private Long saleAgentId;

  private String saleAgentFirstName;

  private String saleAgentLastName;

  private Long customerId;

  private String customerName;

  private String customerSalutation;

  private DiscountType discountType;

  /**
   * For a boolean field named isParkSale, Lombok generates isParkSale() and setParkSale(), without
   * an extra "is" in the setter name.
   */
  private boolean isParkSale;

  private BigDecimalWrapper discountValue;

  private BigDecimalWrapper discountAmount;

  private BigDecimalWrapper total;

  private BigDecimalWrapper totalGross;

  private BigDecimalWrapper totalNet;

  private String currency;

  private BigDecimalWrapper receivedMoney;

  private BigDecimalWrapper changeMoney;

  private List<Payment> payments;

  private BigDecimalWrapper tax;

  private List<CartVat> cartVats;

  private List<CartItem> articles;

  private String uuid;

  private String customerUuid;

  private boolean isTestData;

  private boolean isTakeAway;

  private String promotionText;

  @Getter
  private Long transactionTime;

  /**
   * Every amount starts at zero and the discount type starts as ABSOLUTE. currency, cartVats,
   * uuid, receivedMoney, changeMoney, transactionTime and all identity fields stay null.
   */
  public Cart() {
    // Both lists are created here so that addPayment and changes to the article list work on a
    // freshly constructed cart.
    this.articles = new ArrayList<>();
    this.payments = new ArrayList<>();
    this.discountType = defaultDiscountType;
    this.discountValue = BigDecimalWrapper.ZERO;
    this.discountAmount = BigDecimalWrapper.ZERO;

    this.total = BigDecimalWrapper.ZERO;
    this.totalGross = BigDecimalWrapper.ZERO;
    this.totalNet = BigDecimalWrapper.ZERO;
    this.tax = BigDecimalWrapper.ZERO;
  }

  /**
   * Appends to the current payments list, so that list must be non-null. This holds after the
   * no-arg constructor, but after build() only if payments() was called.
   */
  public void addPayment(Payment payment){
    this.payments.add(payment);
  }

  /**
   * Lombok would name this setter setTakeAway. This method writes the same field under the
   * is-prefixed name.
   */
  public void setIsTakeAway(boolean isTakeAway) {
    this.isTakeAway = isTakeAway;
  }

  /**
   * Returns the articles list itself, not a copy, so adding or removing through it changes the
   * cart. It returns the same list as getArticles().
   */
  public List<CartItem> getListCartItem(){
    return this.articles;
  }

  /**
   * Replaces the list reference without copying. Passing null makes getListCartItem() return null.
   */
  public void setArticles(List<CartItem> articles) {
    this.articles = articles;
  }

  public String getUuid() {
    return uuid;
  }

  /**
   * Only build() uses this. The no-arg constructor does not set a currency.
   */
  private static String defaultCurrency() {
    return "CHF";
  }

  private static boolean defaultIsParkSale() {
    return false;
  }

  /**
   * Each defaulted field has a pair: an XSet flag and an XValue field. The flag records whether
   * the setter was called, so an explicit null differs from no call: currency(null) gives a null
   * currency, while never calling currency() gives "CHF". Fields without a flag end up as Java's
   * defaults (null or false) if their setter is not called.
   */
  public static class CartBuilder {
    private boolean articlesSet;

    private List<CartItem> articlesValue;

    private List<CartVat> cartVats;

    private boolean currencySet;
    private String currencyValue;

    private BigDecimalWrapper changeMoney;


    private Long customerId;

    private String customerName;

    private String customerSalutation;

    private String customerUuid;

    private boolean discountAmountSet;
    private BigDecimalWrapper discountAmountValue;
    
    private boolean discountTypeSet;
    private DiscountType discountTypeValue;

    private boolean discountValueSet;
    private BigDecimalWrapper discountValueValue;

    private boolean isParkSaleSet;
    private boolean isParkSaleValue;

    private boolean isTakeAway;


    private boolean isTestData;

    private List<Payment> payments;

    private String promotionText;

    private BigDecimalWrapper receivedMoney;


    private String saleAgentFirstName;

    private Long saleAgentId;

    private String saleAgentLastName;

    private boolean taxSet;
    private BigDecimalWrapper taxValue;

    private boolean totalSet;
    private BigDecimalWrapper totalValue;

    private boolean totalGrossSet;
    private BigDecimalWrapper totalGrossValue;

    private boolean totalNetSet;
    private BigDecimalWrapper totalNetValue;

    private Long transactionTime;
    private String uuid;

    /**
     * Package-private, so code in other packages gets a builder only through Cart.builder().
     */
    CartBuilder() {
    }

    public CartBuilder articles(List<CartItem> articles) {
      this.articlesValue = articles;
      this.articlesSet = true;
      return this;
    }

    /**
     * Each block keeps the stored value when its flag is set, and otherwise calls the matching
     * default. Trace for builder().total(x).build(): totalSet is true, so total is x. totalGross,
     * totalNet, tax, discountValue and discountAmount fall back to ZERO. discountType becomes
     * ABSOLUTE, currency "CHF", and articles a new empty list. payments and cartVats stay null.
     */
    public Cart build() {
      DiscountType discountType$value = this.discountTypeValue;
      if (!this.discountTypeSet) {
        discountType$value = Cart.defaultDiscountType();
      }
      boolean isParkSale$value = this.isParkSaleValue;
      if (!this.isParkSaleSet) {
        isParkSale$value = Cart.defaultIsParkSale();
      }


      BigDecimalWrapper discountValue$value = this.discountValueValue;
      if (!this.discountValueSet) {
        discountValue$value = Cart.defaultDiscountValue();
      }
      BigDecimalWrapper discountAmount$value = this.discountAmountValue;
      if (!this.discountAmountSet) {
        discountAmount$value = Cart.defaultDiscountAmount();
      }
      BigDecimalWrapper total$value = this.totalValue;
      if (!this.totalSet) {
        total$value = Cart.defaultTotal();
      }
      BigDecimalWrapper totalGross$value = this.totalGrossValue;
      if (!this.totalGrossSet) {
        totalGross$value = Cart.defaultTotalGross();
      }
      BigDecimalWrapper totalNet$value = this.totalNetValue;
      if (!this.totalNetSet) {
        totalNet$value = Cart.defaultTotalNet();
      }
      String currency$value = this.currencyValue;
      if (!this.currencySet) {
        currency$value = Cart.defaultCurrency();
      }
      BigDecimalWrapper tax$value = this.taxValue;
      if (!this.taxSet) {
        tax$value = Cart.defaultTax();
      }
      List<CartItem> articles$value = this.articlesValue;
      if (!this.articlesSet) {
        articles$value = Cart.defaultArticles();
      }
      // Arguments must follow field declaration order. Several neighbouring parameters share a
      // type (String, BigDecimalWrapper), so reordering the fields can still compile while
      // silently swapping values. Lists passed to the builder are handed over by reference, so the
      // cart shares them with the caller. Repeated build() calls on one builder reuse its state,
      // so those carts also share such lists.
      Cart cart = new Cart(this.saleAgentId, this.saleAgentFirstName,
              this.saleAgentLastName, this.customerId, this.customerName,
              this.customerSalutation, discountType$value,
              isParkSale$value, discountValue$value, discountAmount$value,
              total$value, totalGross$value, totalNet$value, currency$value,
              this.receivedMoney,
              this.changeMoney, this.payments, tax$value, this.cartVats,
              articles$value, this.uuid, this.customerUuid, this.isTestData,
              this.isTakeAway, this.promotionText, this.transactionTime);
      return cart;
    }

    /**
     * Has no default, so cartVats is null unless this is called.
     */
    public Cart.CartBuilder cartVats(List<CartVat> cartVats) {
      this.cartVats = cartVats;
      return this;
    }

    public Cart.CartBuilder changeMoney(BigDecimalWrapper changeMoney) {
      this.changeMoney = changeMoney;
      return this;
    }

    /**
     * Sets the flag even for null, which stops build() from falling back to "CHF".
     */
    public Cart.CartBuilder currency(String currency) {
      this.currencyValue = currency;
      this.currencySet = true;
      return this;
    }

    public Cart.CartBuilder customerId(Long customerId) {
      this.customerId = customerId;
      return this;
    }

    public Cart.CartBuilder customerName(String customerName) {
      this.customerName = customerName;
      return this;
    }

    public Cart.CartBuilder customerSalutation(String customerSalutation) {
      this.customerSalutation = customerSalutation;
      return this;
    }

    public Cart.CartBuilder customerUuid(String customerUuid) {
      this.customerUuid = customerUuid;
      return this;
    }

    public Cart.CartBuilder discountAmount(BigDecimalWrapper discountAmount) {
      this.discountAmountValue = discountAmount;
      this.discountAmountSet = true;
      return this;
    }

    public Cart.CartBuilder discountType(DiscountType discountType) {
      this.discountTypeValue = discountType;
      this.discountTypeSet = true;
      return this;
    }

    public Cart.CartBuilder discountValue(BigDecimalWrapper discountValue) {
      this.discountValueValue = discountValue;
      this.discountValueSet = true;
      return this;
    }

    /**
     * Calling isParkSale(false) sets the flag, but gives the same result as the default, because
     * defaultIsParkSale() also returns false.
     */
    public Cart.CartBuilder isParkSale(boolean isParkSale) {
      this.isParkSaleValue = isParkSale;
      this.isParkSaleSet = true;
      return this;
    }

    public Cart.CartBuilder isTakeAway(boolean isTakeAway) {
      this.isTakeAway = isTakeAway;
      return this;
    }

    public Cart.CartBuilder isTestData(boolean isTestData) {
      this.isTestData = isTestData;
      return this;
    }

    /**
     * Without this call the built cart's payments is null, and addPayment on it then throws
     * NullPointerException.
     */
    public Cart.CartBuilder payments(List<Payment> payments) {
      this.payments = payments;
      return this;
    }

    public Cart.CartBuilder promotionText(String promotionText) {
      this.promotionText = promotionText;
      return this;
    }

    public Cart.CartBuilder receivedMoney(BigDecimalWrapper receivedMoney) {
      this.receivedMoney = receivedMoney;
      return this;
    }

    public Cart.CartBuilder saleAgentFirstName(String saleAgentFirstName) {
      this.saleAgentFirstName = saleAgentFirstName;
      return this;
    }

    public Cart.CartBuilder saleAgentId(Long saleAgentId) {
      this.saleAgentId = saleAgentId;
      return this;
    }

    public Cart.CartBuilder saleAgentLastName(String saleAgentLastName) {
      this.saleAgentLastName = saleAgentLastName;
      return this;
    }


    public Cart.CartBuilder tax(BigDecimalWrapper tax) {
      this.taxValue = tax;
      this.taxSet = true;
      return this;
    }

    /**
     * Prints the stored builder values, not the defaults build() would apply. For example, an
     * unset currency shows as currency$value=null even though build() yields "CHF". The "$value"
     * labels match the local variable names used in build().
     */
    @Override
    public String toString() {
      return "Cart.CartBuilder(saleAgentId=" + this.saleAgentId + ", saleAgentFirstName=" + this.saleAgentFirstName + ", saleAgentLastName=" + this.saleAgentLastName + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerSalutation=" + this.customerSalutation + ", discountType$value=" + this.discountTypeValue + ", isParkSale$value=" + this.isParkSaleValue + ", discountValue$value=" + this.discountValueValue + ", discountAmount$value=" + this.discountAmountValue + ", total$value=" + this.totalValue + ", totalGross$value=" + this.totalGrossValue + ", totalNet$value=" + this.totalNetValue + ", currency$value=" + this.currencyValue + ", receivedMoney=" + this.receivedMoney + ", changeMoney=" + this.changeMoney + ", payments=" + this.payments + ", tax$value=" + this.taxValue + ", cartVats=" + this.cartVats + ", articles$value=" + this.articlesValue + ", uuid=" + this.uuid + ", customerUuid=" + this.customerUuid + ", isTestData=" + this.isTestData + ", isTakeAway=" + this.isTakeAway + ", promotionText=" + this.promotionText + ", transactionTime=" + this.transactionTime + ")";
    }

    public Cart.CartBuilder total(BigDecimalWrapper total) {
      this.totalValue = total;
      this.totalSet = true;
      return this;
    }

    public Cart.CartBuilder totalGross(BigDecimalWrapper totalGross) {
      this.totalGrossValue = totalGross;
      this.totalGrossSet = true;
      return this;
    }

    public Cart.CartBuilder totalNet(BigDecimalWrapper totalNet) {
      this.totalNetValue = totalNet;
      this.totalNetSet = true;
      return this;
    }

    /**
     * Has no default, so the built cart's transactionTime is null unless this is called.
     */
    public Cart.CartBuilder transactionTime(Long transactionTime) {
      this.transactionTime = transactionTime;
      return this;
    }

    /**
     * Has no default. The built cart's uuid stays null unless this is called, and getUuid() then
     * returns null.
     */
    public Cart.CartBuilder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
  }
}
