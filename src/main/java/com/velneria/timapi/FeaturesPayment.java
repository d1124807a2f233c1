/*
 * Carries a fixed set of payment capability flags for a terminal: four general ones (dcc, declined
 * receipts, partial approval, partial commit) and five ep2 ones. The constructor takes all nine in
 * one positional order. Each getter returns one flag unchanged, and toString lists them all in the
 * same order.
 */
package com.velneria.timapi;

/**
 * Static info about the payment features of the terminal.
 *
 */
public class FeaturesPayment
{

    /**
     * The general flags and the ep2 flags are independent values; nothing here derives one from
     * another, so canDcc may be true while canEp2Dcc is false.
     */
    private final boolean dcc;
    private final boolean declinedReceipts;
    private final boolean partialApproval;
    private final boolean partialCommit;

    /**
     * The other ep2 getters return their own stored values regardless of ep2Available; the
     * constructor does not force them false when ep2 is unavailable.
     */
    private final boolean ep2Available;
    private final boolean ep2Dcc;
    private final boolean ep2DeclinedReceipts;
    private final boolean ep2MultiAccountSelection;
    private final boolean ep2MultiContractSelection;

    /**
     * Creates a new instance.
     *
     * @param dcc                      does this device support dcc
     * @param declinedReceipts         does this device support declined receipts
     * @param partialApproval          does this device support partial approval
     * @param partialCommit            does this device support partial commit
     * @param ep2Available             is ep2 available on this device
     * @param ep2Dcc                   does the device support ep2 dcc
     * @param ep2DeclinedReceipts      does the device support ep2 declined receipts
     * @param ep2MultiAccountSelection does the device respect the ep2 multi account selection master/host parameter
     * @param ep2MultiContractSelection does the device respect the ep2 multi contract selection master/host parameter
     */
    public FeaturesPayment(boolean dcc,
                           boolean declinedReceipts,
                           boolean partialApproval,
                           boolean partialCommit,
                           boolean ep2Available,
                           boolean ep2Dcc,
                           boolean ep2DeclinedReceipts,
                           boolean ep2MultiAccountSelection,
                           boolean ep2MultiContractSelection)
    {
        // All nine parameters are booleans, so two swapped arguments still compile without
        // warning; the order at each call site must match the parameter order exactly.
        this.dcc                      = dcc;
        this.declinedReceipts         = declinedReceipts;
        this.partialApproval          = partialApproval;
        this.partialCommit            = partialCommit;
        this.ep2Available             = ep2Available;
        this.ep2Dcc                   = ep2Dcc;
        this.ep2DeclinedReceipts      = ep2DeclinedReceipts;
        this.ep2MultiAccountSelection = ep2MultiAccountSelection;
        this.ep2MultiContractSelection = ep2MultiContractSelection;
    }


    /**
     * Does this device support dcc
     *
     * @return true, in case the device does support dcc, false otherwise
     */
    public boolean canDcc() {
        return dcc;
    }

    /**
     * Does this device support declined receipts
     *
     * @return true, in case the device does support declined receipts, false otherwise
     */
    public boolean canDeclinedReceipts() {
        return declinedReceipts;
    }

    /**
     * Does this device support partial approval.
     *
     * @return true, in case the device does support partial approval, false otherwise
     */
    public boolean canPartialApproval() {
        return partialApproval;
    }

    /**
     * Does this device support partial commit
     *
     * @return true, in case the device does support partial commit, false otherwise
     */
    public boolean canPartialCommit() {
        return partialCommit;
    }

    /**
     * Is ep2 available on this device.
     *
     * @return true, in case ep2 is available on this device, false otherwise
     */
    public boolean isEp2Available() {
        return ep2Available;
    }

    /**
     * Does the device support ep2 dcc?
     *
     * @return true, in case the device supports ep2 dcc, false otherwise
     */
    public boolean canEp2Dcc() {
        return ep2Dcc;
    }


    /**
     * Does the device support ep2 declined receipts?
     *
     * @return true, in case the device supports ep2 declined receipts, false otherwise
     */
    public boolean canEp2DeclinedReceipts() {
        return ep2DeclinedReceipts;
    }


    /**
     * Does the device respect the ep2 multi account selection master/host parameter?
     *
     * @return  Does the device respect the ep2 multi account selection master/host parameter
     */
    public boolean canEp2MultiAccountSelection() {
        return ep2MultiAccountSelection;
    }


    /**
     * Does the device respect the ep2 multi contract selection master/host parameter?
     *
     * @return  Does the device respect the ep2 multi contract selection master/host parameter
     */
    public boolean canEp2MultiContractSelection()
    {
        return ep2MultiContractSelection;
    }

    @Override
    public String toString() {
        // Produces a line such as com.velneria.timapi.FeaturesPayment(dcc=true
        // declinedReceipts=false ... ep2MultiContractSelection=false), in constructor order and
        // space-separated.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("dcc="                      ).append( dcc);
        sb.append(" declinedReceipts="        ).append( declinedReceipts);
        sb.append(" partialApproval="         ).append( partialApproval);
        sb.append(" partialCommit="           ).append( partialCommit);
        sb.append(" ep2Available="            ).append( ep2Available);
        sb.append(" ep2Dcc="                  ).append( ep2Dcc);
        sb.append(" ep2DeclinedReceipts="     ).append( ep2DeclinedReceipts);
        sb.append(" ep2MultiAccountSelection=").append( ep2MultiAccountSelection);
        sb.append(" ep2MultiContractSelection=").append(ep2MultiContractSelection);
        sb.append(")");
        return sb.toString();
    }
}
