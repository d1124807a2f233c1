/*
 * Describes what the terminal's protocol layer offers: enum sets of admin, financial,
 * non-financial, status, dialog and remote functions and of guides, three Support levels, a set of
 * protocol levels, and a row of boolean capabilities. The constructor copies each enum set with
 * EnumSet.copyOf and wraps the protocol level set in an unmodifiable view. After that no field is
 * reassigned, and the getters hand out the stored objects. toString prints every value in
 * constructor order.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.AdminFunctions;
import com.velneria.timapi.constants.DialogFunctions;
import com.velneria.timapi.constants.FinancialTransactions;
import com.velneria.timapi.constants.Guides;
import com.velneria.timapi.constants.NonFinancialTransactions;
import com.velneria.timapi.constants.ProtocolLevel;
import com.velneria.timapi.constants.RemoteFunctions;
import com.velneria.timapi.constants.StatusFunctions;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Features offered by sixml.
 *
 */
public class FeaturesSixml
{
    /**
     * Three-level answer used for the autoCommit, autoShiftManagement and autoShutterManagement
     * fields.
     */
    public enum Support {
        DISABLED,
        SUPPORTED,
        MANDATORY
    }

    /**
     * Each EnumSet field is this object's own copy made in the constructor, so later changes to
     * the caller's set do not show here. The getters return these copies directly, however, so
     * changes made through a getter's result do show.
     */
    private final EnumSet<AdminFunctions>           adminFunctions;
    private final Support                           autoCommit;
    private final Support                           autoShiftManagement;
    private final Support                           autoShutterManagement;
    /**
     * Read by both getRequestRepetition and getRequestRepetitition, and labelled requestRepetition
     * in toString.
     */
    private final boolean                           requestRepetitition;
    private final EnumSet<FinancialTransactions>    financialFunctions;
    private final EnumSet<Guides>                   guides;
    private final EnumSet<NonFinancialTransactions> nonFinancialFunctions;
    /**
     * Unlike the enum sets, this is a read-only view of the caller's set, not a copy. Writes
     * through the getter throw UnsupportedOperationException, but changes the caller makes to the
     * original set still appear here.
     */
    private final Set<ProtocolLevel>                protocolLevels;
    private final boolean                           sleepTimer;
    private final EnumSet<StatusFunctions>          statusFunctions;
    private final EnumSet<DialogFunctions>          dialogFunctions;
    private final boolean allowClosedCardInsertion;
    private final boolean fastNtfMode;
    private final boolean persistentState;
    private final boolean ep2ReferencedTransaction;
    private final boolean ep2DeferredAuthorisation;
    private final boolean deferredAuthorisation;
    private final boolean ep2CredentialOnFile;
    private final boolean credentialOnFile;
    private final EnumSet<RemoteFunctions> remoteFunctions;
    private final boolean customInitTrxScreen;


    /**
     * Creates a new instance.
     *
     * @param adminFunctions             the offered administration functions
     * @param autoCommit                 the auto-commit support
     * @param autoShiftManagement        the auto-shift management support
     * @param autoShutterManagement      the auto-shutter management support
     * @param financialFunctions         the offered financial functions
     * @param guides                     the offered guides
     * @param nonFinancialFunctions      the offered non-financial functions
     * @param protocolLevels             the supported protocol levels
     * @param requestRepetitition        true, if the device supports request repetition
     * @param sleepTimer                 true, in case a sleep timer is be active on this device, false otherwise
     * @param statusFunctions            the offered status functions
     * @param dialogFunctions            the offered dialog functions
     * @param allowClosedCardInsertion   True, if card insertion is allow while no init transaction is present, false otherwise
     * @param fastNtfMode                True, if fast ntf mode is enabled
     * @param persistentState            True, if persistentState is enabled
     * @param ep2ReferencedTransaction   True, if the device supports ep2 RefNumTid
     * @param ep2DeferredAuthorisation   True, if the device supports ep2 deferred authorisation
     * @param deferredAuthorisation      True, if the device supports deferred authorisation
     * @param ep2CredentialOnFile        True, if the device supports ep2 credential on file
     * @param credentialOnFile           True, if the device supports credential on file
     * @param remoteFunctions            The remote functions
     * @param customInitTrxScreen        True, if the device supports custom processing of init transaction screen
     */
    public FeaturesSixml(
                 EnumSet<AdminFunctions>           adminFunctions,
                 Support                           autoCommit,
                 Support                           autoShiftManagement,
                 Support                           autoShutterManagement,
                 boolean                           requestRepetitition,
                 EnumSet<FinancialTransactions>    financialFunctions,
                 EnumSet<Guides>                   guides,
                 EnumSet<NonFinancialTransactions> nonFinancialFunctions,
                 Set<ProtocolLevel>                protocolLevels,
                 boolean                           sleepTimer,
                 EnumSet<StatusFunctions>          statusFunctions,
                 EnumSet<DialogFunctions>          dialogFunctions,
                 boolean allowClosedCardInsertion,
                 boolean fastNtfMode,
                 boolean persistentState,
                 boolean ep2ReferencedTransaction,
                 boolean ep2DeferredAuthorisation,
                 boolean deferredAuthorisation,
                 boolean ep2CredentialOnFile,
                 boolean credentialOnFile,
                 EnumSet<RemoteFunctions> remoteFunctions,
                 boolean customInitTrxScreen)
    {
        // EnumSet.copyOf with an EnumSet argument accepts an empty set, so offering no admin
        // functions means passing EnumSet.noneOf(AdminFunctions.class). A null argument throws
        // NullPointerException and the object is not created.
        this.adminFunctions             = EnumSet.copyOf(adminFunctions);
        // Support values are stored without a check; a null is kept and toString then prints null.
        this.autoCommit                 = autoCommit;
        this.autoShiftManagement        = autoShiftManagement;
        this.autoShutterManagement      = autoShutterManagement;
        this.requestRepetitition        = requestRepetitition;
        this.financialFunctions         = EnumSet.copyOf(financialFunctions);
        this.guides                     = EnumSet.copyOf(guides);
        this.nonFinancialFunctions      = EnumSet.copyOf(nonFinancialFunctions);
        // Collections.unmodifiableSet throws NullPointerException on null, so together with the
        // copyOf calls every collection argument must be non-null.
        this.protocolLevels             = Collections.unmodifiableSet(protocolLevels);
        this.sleepTimer                 = sleepTimer;
        this.statusFunctions            = EnumSet.copyOf(statusFunctions);
        this.dialogFunctions            = EnumSet.copyOf(dialogFunctions);
        this.allowClosedCardInsertion   = allowClosedCardInsertion;
        this.fastNtfMode                = fastNtfMode;
        this.persistentState            = persistentState;

        // The ep2 and general variants of deferred authorisation and credential on file are
        // separate flags, and neither is derived from the other.
        this.ep2ReferencedTransaction = ep2ReferencedTransaction;
        this.ep2DeferredAuthorisation = ep2DeferredAuthorisation;
        this.deferredAuthorisation = deferredAuthorisation;
        this.ep2CredentialOnFile = ep2CredentialOnFile;
        this.credentialOnFile = credentialOnFile;
        // Copied like the other enum sets, so remoteFunctions must be non-null but may be empty.
        this.remoteFunctions = EnumSet.copyOf(remoteFunctions);
        this.customInitTrxScreen = customInitTrxScreen;
    }


    /**
     * Gets the set of supported administration functions.
     *
     * @return the set of supported administration functions
     */
    public EnumSet<AdminFunctions> getAdminFunctions() {
        return adminFunctions;
    }

    /**
     * Gets autocommit support.
     *
     * @return the autocommit support
     */
    public Support getAutoCommit() {
        return autoCommit;
    }

    /**
     * Gets auto-shift management support.
     *
     * @return the auto-shift management support
     */
    public Support getAutoShiftManagement() {
        return autoShiftManagement;
    }

    /**
     * Gets auto-shutter management support.
     *
     * @return the auto-shutter management support
     */
    public Support getAutoShutterManagement() {
        return autoShutterManagement;
    }

    /**
     * Gets the set of supported financial functions.
     *
     * @return the set of supported financial functions
     */
    public EnumSet<FinancialTransactions> getFinancialFunctions() {
        return financialFunctions;
    }

    /**
     * Gets the set of supported guides.
     *
     * @return the set of supported guides
     */
    public EnumSet<Guides> getGuides() {
        return guides;
    }

    /**
     * Gets the set of supported non-financial functions.
     *
     * @return the set of supported non-financial functions
     */
    public EnumSet<NonFinancialTransactions> getNonFinancialFunctions() {
        return nonFinancialFunctions;
    }

    /**
     * Gets the set of supported protocol levels.
     *
     * @return the set of supported protocol levels
     */
    public Set<ProtocolLevel> getProtocolLevels() {
        return protocolLevels;
    }

    /**
     * In case a sleep timer is be active on this device or not.
     *
     * @return true, in case a sleep timer is be active on this device, false otherwise
     */
    public boolean getSleepTimer() {
        return sleepTimer;
    }

    /**
     * Gets the set of supported status functions.
     *
     * @return the set of supported status functions
     */
    public EnumSet<StatusFunctions> getStatusFunctions() {
        return statusFunctions;
    }

    /**
     * Gets the set of supported dialog functions.
     *
     * @return the set of supported dialog functions
     */
    public EnumSet<DialogFunctions> getDialogFunctions() {
        return dialogFunctions;
    }

    public boolean getAllowClosedCardInsertion() {
        return allowClosedCardInsertion;
    }

    public boolean getFastNtfMode() {
        return fastNtfMode;
    }

    /**
     * In case a persistent state is supported.
     *
     * @return in case a persistent state is supported
     */
    public boolean getPersistentState() {
        return persistentState;
    }


    /**
     * Does this device support request repetition
     *
     * @return Does this device support request repetition?
     */
    public boolean getRequestRepetition() {
        // Returns the same field as getRequestRepetitition, so both names always give the same
        // answer.
        return requestRepetitition;
    }

    /**
     * Does this device support request repetition
     *
     * @return Does this device support request repetition?
     */
    public boolean getRequestRepetitition() {
        return requestRepetitition;
    }

    /**
     * Does this device support ep2 referenced transaction
     *
     * @return Does this device support ep2 referenced transaction
     */
    public boolean getEp2ReferencedTransaction() {
        return ep2ReferencedTransaction;
    }

    /**
     * Does this device support ep2 deferred authorisation
     *
     * @return Does this device support ep2 deferred authorisation
     */
    public boolean getEp2DeferredAuthorisation() {
        return ep2DeferredAuthorisation;
    }


    /**
     * Does this device support deferred authorisation
     *
     * @return Does this device support deferred authorisation
     */
    public boolean getDeferredAuthorisation() {
        return deferredAuthorisation;
    }


    /**
     * Does this device support ep2 credential on file
     *
     * @return Does this device support ep2 credential on file
     */
    public boolean getEp2CredentialOnFile() {
        return ep2CredentialOnFile;
    }

    /**
     * Does this device support credential on file
     *
     * @return Does this device support credential on file
     */
    public boolean getCredentialOnFile() {
        return credentialOnFile;
    }

    /**
     * The remote functions
     *
     * @return The remote functions
     */
    public EnumSet<RemoteFunctions> getRemoteFunctions() {
        return remoteFunctions;
    }

    /**
     * Does this device support custom processing of init transaction screen
     *
     * @return Does this device support custom processing of init transaction screen
     */
    public boolean getCustomInitTrxScreen() {
        return customInitTrxScreen;
    }

    @Override
    public String toString() {
        // Output reads like com.velneria.timapi.FeaturesSixml(adminFunctions=[]
        // autoCommit=DISABLED ... customInitTrxScreen=false). Each EnumSet prints its members in
        // brackets in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("adminFunctions=")            .append( adminFunctions);
        sb.append(" autoCommit=")               .append( autoCommit);
        sb.append(" autoShiftManagement=")      .append( autoShiftManagement);
        sb.append(" autoShutterManagement=")    .append( autoShutterManagement);
        // The label is requestRepetition, matching the getRequestRepetition name rather than the
        // field.
        sb.append(" requestRepetition=")        .append( requestRepetitition);
        sb.append(" financialFunctions=")       .append( financialFunctions);
        sb.append(" guides=")                   .append( guides);
        sb.append(" nonFinancialFunctions=")    .append( nonFinancialFunctions);
        // Prints through the unmodifiable view, whose order is whatever the wrapped set iterates
        // in; only the EnumSet fields have a fixed ordinal order.
        sb.append(" protocolLevels=")           .append( protocolLevels);
        sb.append(" sleepTimer=")               .append( sleepTimer);
        sb.append(" statusFunctions=")          .append( statusFunctions);
        sb.append(" dialogFunctions=")          .append( dialogFunctions);

        sb.append(" allowClosedCardInsertion=") .append( allowClosedCardInsertion);
        sb.append(" fastNtfMode=")              .append( fastNtfMode);
        sb.append(" persistentState=")          .append( persistentState);
        sb.append(" ep2ReferencedTransaction=") .append( ep2ReferencedTransaction);
        sb.append(" ep2DeferredAuthorisation=") .append( ep2DeferredAuthorisation);
        sb.append(" deferredAuthorisation=")    .append( deferredAuthorisation);
        sb.append(" ep2CredentialOnFile=")      .append( ep2CredentialOnFile);
        sb.append(" credentialOnFile=")         .append( credentialOnFile);
        // remoteFunctions is printed after the ep2 and credential flags, so that follows its
        // position in the constructor.
        sb.append(" remoteFunctions=")     .append( remoteFunctions);
        sb.append(" customInitTrxScreen=")      .append( customInitTrxScreen);

        sb.append(")");
        return sb.toString();
    }
}
