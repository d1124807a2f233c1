/*
 * Lets the user pick serial numbers for articles being taken out of inventory, one article at a
 * time, while the injected presenter holds the selection logic. onCreate links the view to the
 * presenter, gives it the model read from the launching intent and starts the serial-number fetch.
 * The back and continue buttons first copy the dialog into an image view and then let the
 * presenter change article or finish. The copy or the live dialog is then animated so the change
 * looks like a page slide.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;
import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.TakingOutSerialModel;

import javax.inject.Inject;

public class TakingOutSerialNumberActivity extends SelectSerialNumberActivity implements TakingOutSerialNumberContract.View {
    public static final String ARG_CART_ITEM = "CART_ITEM";
    public static final String ARG_CART_ITEM_MODEL = "CART_ITEM_MODEL";
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.iv_animation)
    ImageView imageView;
    @BindView(R.id.dialog)
    View rootDialog;
    @BindView(R.id.btn_back)
    Button backButton;
    @BindView(R.id.btn_continue)
    Button continueButton;

    /**
     * Set through the Dagger component in acceptInjector, so it is only usable after that call.
     */
    @Inject
    TakingOutSerialNumberContract.Presenter presenter;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        super.acceptInjector(applicationComponent);
        applicationComponent.inject(this);
    }

    @Override
    public TakingOutSerialNumberContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * setView has to come before loadData because loadData sends article data to the view straight
     * away. getAllSerialNumbers comes after loadData because it reads the model that loadData
     * stored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        TakingOutSerialModel model = TakingOutSerialModel.fromIntent(getIntent());
        presenter.loadData(model);
        presenter.getAllSerialNumbers();
        // log to firebase
        logInventoryFirebaseEvent(InventoryTransactionType.TAKEOUT.getValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Removing and re-adding the image view makes it the last child of root, so it is drawn above
     * the dialog. The snapshot is taken before the presenter loads the next article, so the old
     * page slides out to the left over the new one.
     */
    @OnClick(R.id.btn_continue)
    public void onClickNextButton() {
        root.removeView(imageView);
        root.addView(imageView);
        Animation.AnimationListener  animationListener = prepareForAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        animation.setAnimationListener(animationListener);
        getPresenter().onClickContinue();
        imageView.startAnimation(animation);
    }

    /**
     * Index 0 places the image view behind the dialog. The live dialog, which by then shows the
     * previous article, slides in from the left over the snapshot of the old page.
     */
    @OnClick(R.id.btn_back)
    public void onClickBack() {
        root.removeView(imageView);
        root.addView(imageView, 0);
        Animation.AnimationListener  animationListener = prepareForAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        animation.setAnimationListener(animationListener);
        getPresenter().onClickBack();
        rootDialog.startAnimation(animation);
    }

    /**
     * Draws the dialog at its current size into a new ARGB_8888 bitmap. The dialog must already be
     * laid out, because Bitmap.createBitmap rejects a zero width or height.
     */
    public Animation.AnimationListener prepareForAnimation() {
        imageView.setVisibility(View.VISIBLE);
        Bitmap bitmap = Bitmap.createBitmap(rootDialog.getWidth(), rootDialog.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rootDialog.draw(canvas);
        imageView.setImageBitmap(bitmap);
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    /**
     * The presenter calls these four methods after each article change, so the button captions
     * follow whether a previous or next article exists.
     */
    @Override
    public void showBackButton() {
        backButton.setText(getText(R.string.back));
    }

    @Override
    public void showCancelButton() {
        backButton.setText(getText(R.string.all_cancel));
    }

    @Override
    public void showContinueButton() {continueButton.setText(getText(R.string.all_continue));
    }

    @Override
    public void showOKButton() {
        continueButton.setText(getText(R.string.ok));
    }
}
