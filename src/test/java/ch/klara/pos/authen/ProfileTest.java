package ch.klara.pos.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.screens.saleagent.EditSaleAgentActivity;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeDialog;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/** The logged-in sale agent edits the own profile from the selling screen's header, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ProfileTest {

    /**
     * These differ from the seeded email and PIN, so the stored values show that the save
     * happened.
     */
    private static final String NEW_EMAIL = "anna.muster@example.org";
    private static final String NEW_PIN = "5678";

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void photoEmailAndPinAreSavedAfterThePinIsConfirmed() throws Exception {
        EditSaleAgentActivity edit = openProfile();
        // The form is the fragment's view; the fields, the keypad and the buttons are all looked
        // up inside it.
        View form = AppDriver.waitForFragment(edit, "EditSaleAgentFragment").getView();
        assertEquals(AppDriver.AGENT, text(form.findViewById(R.id.tv_sale_agent_name)));
        EditText email = form.findViewById(R.id.et_email_address);
        assertEquals("anna@example.org", email.getText().toString());
        email.setText(NEW_EMAIL);
        // The new PIN goes in through the form's own number keypad, one click per digit.
        typeDigits(form.findViewById(R.id.keyboardView), NEW_PIN);

        // a photo from the camera (allowed) becomes the avatar shown
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.click(form.findViewById(R.id.iv_sale_agent_avatar));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_picture));
        // The take-picture button starts the camera for a result; the test plays the camera by
        // answering with a 64 by 64 all-red bitmap in the data extra.
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView avatar = form.findViewById(R.id.iv_sale_agent_avatar);
        // The avatar shows the photo once its drawable is a bitmap whose middle pixel is red.
        AppDriver.waitFor("the photo as the avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && isRed(((BitmapDrawable) avatar.getDrawable()).getBitmap()));
        AppDriver.screenshot(edit, "profile-edit.png");

        // Saving asks for the current PIN first.
        typeDigits(checkPin(form), AppDriver.AGENT_PIN);

        // Finish becomes visible only after the save, so its visibility is the signal to read the
        // backend.
        View finish = form.findViewById(R.id.btn_finish);
        AppDriver.waitFor("the profile saved", () -> finish.getVisibility() == View.VISIBLE);
        JsonObject agent = storedAgent(41);
        assertEquals(NEW_EMAIL, agent.get("email").getAsString());
        assertEquals(NEW_PIN, agent.get("pinCode").getAsString());
        String uploaded = agent.get("avatarUri").getAsString().substring(BackendStandIn.API.length());
        // The upload is held as a Base64 string. Decoding it and checking its middle pixel shows
        // that the red photo itself was sent.
        byte[] bytes = Base64.getDecoder().decode(backend.read(uploaded).getAsString());
        assertTrue("the photo uploaded", isRed(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
        // The in-memory account is updated as well, not only the backend.
        assertEquals(NEW_EMAIL, AccountManager.Companion.getInstance().getSalesAgent().getEmail());
        AppDriver.click(finish);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aWrongCurrentPinSavesNothing() throws Exception {
        View form = AppDriver.waitForFragment(openProfile(), "EditSaleAgentFragment").getView();
        ((EditText) form.findViewById(R.id.et_email_address)).setText(NEW_EMAIL);

        View pinCheck = checkPin(form);
        // 9999 is not the agent's current PIN.
        typeDigits(pinCheck, "9999");

        TextView error = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_verify_pincode_error);
        AppDriver.waitFor("the wrong-PIN error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Wrong PIN", error.getText().toString());
        AppDriver.screenshot(ShadowDialog.getLatestDialog(), "profile-pin-wrong.png");
        // After the wrong PIN the dialog stays open, and the backend still holds the old email.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("anna@example.org", storedAgent(41).get("email").getAsString());
    }

    /** From the start to the selling screen, then the agent's menu in the header and Edit profile. */
    private static EditSaleAgentActivity openProfile() throws Exception {
        TransactionActivity selling = AppDriver.loginToTransaction();
        AppDriver.click(selling.findViewById(R.id.ivSaleAgentProfile));
        AppDriver.waitFor("the agent's menu", () -> ShadowDialog.getLatestDialog() instanceof HeaderEditUserDialog);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(AppDriver.AGENT, text(menu.findViewById(R.id.tv_header_edit_user_name)));
        AppDriver.click(menu.findViewById(R.id.btn_header_edit_user_edit_profile));
        return AppDriver.startNext(EditSaleAgentActivity.class);
    }

    /** Taps Save; returns the keypad of the PIN check that opens. */
    private static View checkPin(View form) throws Exception {
        AppDriver.click(form.findViewById(R.id.btn_save));
        AppDriver.waitFor("the PIN check", () -> ShadowDialog.getLatestDialog() instanceof VerifyWithPinCodeDialog);
        return ShadowDialog.getLatestDialog().findViewById(R.id.keyboardView);
    }

    private JsonObject storedAgent(long id) {
        for (JsonElement agent : backend.read("tenant-demo/companies/1/sale-agents").getAsJsonArray()) {
            if (agent.getAsJsonObject().get("id").getAsLong() == id) return agent.getAsJsonObject();
        }
        throw new AssertionError("no sale agent " + id);
    }

    private static void typeDigits(View keypad, String digits) throws Exception {
        // The array is indexed by digit: keys[d] is the button for d.
        int[] keys = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
                R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char digit : digits.toCharArray()) {
            // The char minus '0' is the digit's value; for example, '5' - '0' = 5 picks number5.
            AppDriver.click(keypad.findViewById(keys[digit - '0']));
        }
    }

    /** The middle of the picture is the photo's red. */
    private static boolean isRed(Bitmap bitmap) {
        // For the 64 by 64 photo this is pixel (32, 32). The thresholds accept a red that is not
        // exactly 255, 0, 0 after the image has passed through the app.
        int middle = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
