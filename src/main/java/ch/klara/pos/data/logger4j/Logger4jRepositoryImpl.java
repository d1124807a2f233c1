/*
 * Uploads rotated app log files from the files/logs directory and deletes each file the server
 * accepts. sendLogFile first has prepareLogFile copy the live logFile.log to a timestamped file
 * and empty it. It then lists the directory, skips the live file, uploads every other file through
 * Logger4jAPI and deletes each one after a successful upload. Two static fields, shared by every
 * instance, gate repeated calls: an in-progress flag and the next allowed sync time. A run that
 * completes moves that time four hours ahead.
 */
package ch.klara.pos.data.logger4j;

import android.content.Context;
import android.util.Pair;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.domain.repository.Logger4jRepository;

import io.reactivex.Observable;

import java.io.File;
import java.io.PrintWriter;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class Logger4jRepositoryImpl extends BaseRepository implements Logger4jRepository {
    private final Logger4jAPI logger4jAPI;
    private final Context context;
    private final Pair<Long, String> appVersion;
    /**
     * Epoch millis before which a non-forced call is refused while a run is flagged; the initial 0
     * is already in the past.
     */
    static long expireTimeToSync = 0L;

    private synchronized void setInProgress(boolean inProgress) {
        Logger4jRepositoryImpl.isInProgress = inProgress;
    }

    @Inject
    public Logger4jRepositoryImpl(
            AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences,
            Logger4jAPI logger4jAPI,
            Pair<Long, String> appVersion,
            @Named("appContext") Context context) {
        super(authenticationConfig, authenticatePreferences);
        this.logger4jAPI = logger4jAPI;
        this.appVersion = appVersion;
        this.context = context;
    }

    /**
     * It is volatile so that a flag cleared in doOnError or doOnComplete on an Rx thread is seen
     * by later callers on other threads.
     */
    private static volatile boolean isInProgress = false;

    @Override
    public Observable<Boolean> sendLogFile(boolean forceStart) {
        // The call is skipped only when all three hold: a run is flagged, the call is not forced,
        // and the window is still open. E.g. with the last run completed at T, a plain call made
        // during a new run before T + 4 h gets an empty Observable, while at T + 5 h it starts
        // anyway.
        if (isInProgress && !forceStart && !isLastSyncPast4Hours()) {
            return Observable.empty();
        }
        File directory = new File(context.getFilesDir() + "/logs" );
        // With no logs directory there is nothing to upload, and the in-progress flag is left as
        // it was.
        if (!directory.exists()) return Observable.empty();
        // The flag is set when sendLogFile is called, not when the result is subscribed, and only
        // doOnError or doOnComplete clears it.
        setInProgress(true);
        // The active log file is skipped; only rotated copies are uploaded and deleted
        return prepareLogFile(directory)
                .flatMap(this::deferFileObservable)
                .filter(file -> !file.getName().equals("logFile.log") && file.exists())
                .flatMap(file -> uploadLogFile(file)
                        .map(response -> {
                            // A false upload result becomes an error, which ends the whole stream,
                            // so the remaining files are left on disk for a later run.
                            if (!Boolean.TRUE.equals(response)) {
                                throw new Exception("response error");
                            }
                            // The emitted Boolean is the result of the delete, not of the upload.
                            return file.delete();
                        })
                )
                .doOnError(e -> {
                    e.printStackTrace();
                    setInProgress(false);
                })
                .doOnComplete(() -> {
                    // Only a fully completed run moves the next sync time; an error leaves it
                    // unchanged.
                    saveNextSyncSaleAgent();
                    setInProgress(false);
                });
    }

    private Observable<Boolean> uploadLogFile(File file) {
        // The part is named "file" and always carries the filename logFile.log, whatever the
        // rotated file is called.
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", "logFile.log", RequestBody.create(file, MediaType.parse("image/*")));
        RequestBody deviceUuid = RequestBody.create(DeviceUuidFactory.getDeviceUuid(context), MultipartBody.FORM);
        RequestBody appVersion = RequestBody.create(MultipartBody.FORM, getAppVersionName());
        RequestBody timezone = RequestBody.create(TimeZone.getDefault().getID(), MultipartBody.FORM);

        // Tenant and company ids come from BaseRepository; isSuccessful maps 2xx codes to true.
        return logger4jAPI.sentLogFile(getTenantId(), getCompanyId(), file1, deviceUuid, appVersion, timezone)
                .map(Response::isSuccessful);
    }

    private Observable<File> prepareLogFile(File directory) {
        // fromCallable defers the rotation until subscription, so it happens before
        // deferFileObservable lists the directory.
        return Observable.fromCallable(() -> {
            File oldFile = new File(context.getFilesDir()+ "/logs/logFile.log");
            if (oldFile.exists()) {
                long deviceTime = new Date().getTime();
                // The name embeds the device time in millis, e.g. a time of 123456 gives
                // logFile123456.log.
                File newFile = new File(context.getFilesDir() + String.format("/logs/logFile%d.log", deviceTime));
                copy(oldFile, newFile);
                // Opening a PrintWriter truncates the file, so after printing nothing and closing
                // it, logFile.log is empty and ready for new output.
                PrintWriter writer = new PrintWriter(oldFile);
                writer.print("");
                writer.close();
            }
            return directory;
        });
    }

    void copy(File src, File dst)  {
        Logger4jUtils.copy(src, dst);
    }

    Observable<File> deferFileObservable(File directory) {
        return Logger4jUtils.deferFileObservable(directory);
    }

    private boolean isLastSyncPast4Hours() {
        // True once the current time has passed expireTimeToSync; with the initial 0 this holds
        // until a run completes.
        return expireTimeToSync < new Date().getTime();
    }

    private void saveNextSyncSaleAgent() {
        // E.g. a run completing at 1,000 ms sets the next time to 1,000 + 14,400,000 = 14,401,000
        // ms.
        expireTimeToSync = new Date().getTime() + TimeUnit.HOURS.toMillis(4);
    }

    private String getAppVersionName() {
        return appVersion.second;
    }

}
