/*
 * Keeps the company logo as a PNG file in the app's private images directory and hands it out as a
 * Base64 string. Saving decodes the downloaded bytes into a bitmap and re-encodes them as PNG.
 * Reads are cached in a static field, and every delete clears that cache so the next read loads
 * the file again.
 */
package ch.klara.pos.data.companylogo.disk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

public class CompanyLogoStorage {

    private static final String FILE_NAME = "company_logo.png";
    private static final String DIRECTORY_NAME = "images";
    private final Context context;
    /**
     * Static, so the cache is shared by all instances in the process; null means not yet loaded or
     * invalidated.
     */
    private static String logo;

    @Inject
    CompanyLogoStorage(@Named("appContext") Context context) {
        this.context = context;
    }

    /**
     * The old file is deleted and the cache cleared before writing, so the next getLogo reads the
     * new image.
     */
    public File saveLogo(byte[] logo) {
        final File directory = getDirectory();
        final File file = createFile(directory, FILE_NAME);
        saveToInternalStorage(logo, file);
        return file;
    }

    public void removeCompanyLogo(){
        final File directory = getDirectory();
        deletedFile(directory, FILE_NAME);
    }

    public String getLogo(){
        // If no file exists the result stays null, and the disk is checked again on the next call.
        if (logo == null) {
            final File directory = getDirectory();
            final File file = new File(directory, FILE_NAME);

            if (file.exists()) {
                logo = getLogo(file);
            }
        }

        return logo;
    }

    private String getLogo(File file) {
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Read errors are only printed, and whatever the buffer holds is encoded; Base64.DEFAULT
        // inserts line breaks in the output.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private void saveToInternalStorage(byte[] image, File file) {
        Bitmap bitmap =  BitmapFactory.decodeByteArray(image, 0, image.length);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private File createFile(File directory, String fileName) {
        deletedFile(directory, fileName);

        directory.mkdir();

        return new File(directory, FILE_NAME);
    }

    private void deletedFile(File directory, String fileName) {
        // Clearing the cache here keeps getLogo from returning a logo that no longer exists on
        // disk.
        logo = null;
        new File(directory, fileName).delete();
    }

    private File getDirectory() {
        // getDir creates the directory if needed, and MODE_PRIVATE keeps it in the app's own
        // storage.
        return context.getDir(DIRECTORY_NAME, Context.MODE_PRIVATE); //Creating an internal dir;
    }
}
