/*
 * Holds references to the discount toolbar's Android widgets, which the ToolbarDiscountState
 * constants read through the getters. It can be built with the Lombok builder, with the
 * eight-argument constructor, or with the no-argument constructor plus setters. Nothing here
 * checks for null. Every state's update reads both groups, the two discount states also read both
 * type buttons and the toggle, and enableDiscount reads the add-discount text and icon, so those
 * widgets must be set before the view is passed to a state.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import lombok.Builder;

/**
 * The builder passes the fields, in their declared order, to the eight-argument constructor below.
 */
@Builder
public class DiscountView {
    /**
     * Add-discount icon; enableDiscount sets its clickability and its alpha to 1 or 0.5.
     */
    private AppCompatImageView ivAddDiscount;
    private TextView tvAddDiscount;
    /**
     * Selected and made unclickable while DISCOUNT_ABSOLUTE is current; it stays clickable in the
     * percentage state.
     */
    private AppCompatImageView btnDiscountAbsolute;
    /**
     * Checked in the percentage state and unchecked in the absolute state, so it mirrors the
     * discount type.
     */
    private ToggleButton toggleDiscount;
    private AppCompatImageView btnDiscountPercentage;
    private ImageView btnRemoveDiscount;
    /**
     * Shown while either discount type is active and hidden in NON_DISCOUNT.
     */
    private Group groupDiscountEnable;
    /**
     * The counterpart of groupDiscountEnable: visible only in NON_DISCOUNT.
     */
    private Group groupAddDiscount;

    public void setBtnDiscountAbsolute(AppCompatImageView btnDiscountAbsolute) {
        this.btnDiscountAbsolute = btnDiscountAbsolute;
    }

    public void setBtnDiscountPercentage(AppCompatImageView btnDiscountPercentage) {
        this.btnDiscountPercentage = btnDiscountPercentage;
    }

    public void setBtnRemoveDiscount(ImageView btnRemoveDiscount) {
        this.btnRemoveDiscount = btnRemoveDiscount;
    }

    public void setGroupAddDiscount(Group groupAddDiscount) {
        this.groupAddDiscount = groupAddDiscount;
    }

    public void setGroupDiscountEnable(Group groupDiscountEnable) {
        this.groupDiscountEnable = groupDiscountEnable;
    }

    public void setIvAddDiscount(AppCompatImageView ivAddDiscount) {
        this.ivAddDiscount = ivAddDiscount;
    }

    public void setToggleDiscount(ToggleButton toggleDiscount) {
        this.toggleDiscount = toggleDiscount;
    }

    public void setTvAddDiscount(TextView tvAddDiscount) {
        this.tvAddDiscount = tvAddDiscount;
    }

    /**
     * Leaves every widget null, so the setters must fill in the ones the states read.
     */
    public DiscountView() {
    }

    public DiscountView(AppCompatImageView ivAddDiscount,
                        TextView tvAddDiscount,
                        AppCompatImageView btnDiscountAbsolute,
                        ToggleButton toggleDiscount,
                        AppCompatImageView btnDiscountPercentage,
                        ImageView btnRemoveDiscount,
                        Group groupDiscountEnable,
                        Group groupAddDiscount) {
        this.ivAddDiscount = ivAddDiscount;
        this.tvAddDiscount = tvAddDiscount;
        this.btnDiscountAbsolute = btnDiscountAbsolute;
        this.toggleDiscount = toggleDiscount;
        this.btnDiscountPercentage = btnDiscountPercentage;
        this.btnRemoveDiscount = btnRemoveDiscount;
        this.groupDiscountEnable = groupDiscountEnable;
        this.groupAddDiscount = groupAddDiscount;
    }

    public AppCompatImageView getIvAddDiscount() {
        return ivAddDiscount;
    }

    public TextView getTvAddDiscount() {
        return tvAddDiscount;
    }

    public AppCompatImageView getBtnDiscountAbsolute() {
        return btnDiscountAbsolute;
    }

    public ToggleButton getToggleDiscount() {
        return toggleDiscount;
    }

    public AppCompatImageView getBtnDiscountPercentage() {
        return btnDiscountPercentage;
    }

    public ImageView getBtnRemoveDiscount() {
        return btnRemoveDiscount;
    }

    public Group getGroupDiscountEnable() {
        return groupDiscountEnable;
    }

    public Group getGroupAddDiscount() {
        return groupAddDiscount;
    }
}
