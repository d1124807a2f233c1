/*
 * Sends an activation code and device id to the server through ActivateAPI, and on a successful
 * reply stores the returned token, company id and tenant id in AuthenticatePreferences before
 * calling the inherited loadAuthentication. Failed replies are logged, and five specific HTTP
 * status codes are turned into domain exceptions that reach subscribers as errors. It also keeps a
 * stored count of activation attempts that callers read, increment and reset.
 */
package ch.klara.pos.data.activation;

import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.cloud.ActivateResponse;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.activation.ActivateCodeExpiredException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeForbiddenException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeInCorrectException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeNotFoundException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeRequestTimeoutException;
import ch.klara.pos.domain.repository.ActivateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

public class ActivateRepositoryImpl extends BaseRepository implements ActivateRepository {

  /**
   * HTTP status codes compared against response.code(); each one maps to a single activation
   * exception thrown in activateDevice.
   */
  private final int ACTIVATE_CODE_EXPIRED = 401;

  private final int ACTIVATE_CODE_INVALID = 400;

  private final int ACTIVATE_CODE_FORBIDDEN = 403;

  private final int ACTIVATE_CODE_NOT_FOUND = 404;

  private final int ACTIVATE_CODE_REQUEST_TIMEOUT = 408;

  private final ActivateAPI activateAPI;

  private ILoggerUtils loggerUtils;

  @Inject
  ActivateRepositoryImpl(
          AuthenticationConfig config,
          AuthenticatePreferences authenticatePreferences, ActivateAPI activateAPI,
          ILoggerUtils loggerUtils) {
    super(config, authenticatePreferences);
    this.activateAPI = activateAPI;
    this.loggerUtils = loggerUtils;
  }

  @Override
  public Observable<Boolean> activateDevice(String activationCode, String deviceId) {
    // ActivateAPI wraps the body in Response, so non-2xx replies arrive here as items rather than
    // errors. An exception thrown inside doOnNext ends the stream with onError, so the map runs
    // only for items that were not rejected. A failure code outside the five checked, such as 500,
    // passes through and emits false.
    return activateAPI.activate(activationCode, deviceId)
            .doOnNext(response -> {
              if (response.isSuccessful()) {
                loggerUtils.log(Logger4jUtils.getDeviceName(), "ActivateRepositoryImpl", "activateDevice",  response.message());
                // Cleared before the new credentials are saved and loaded.
                timeOfLastSync.clear();
                saveActivateResponse(response);
              } else {
                loggerUtils.logException(Logger4jUtils.getDeviceName(), "ActivateRepositoryImpl", "activateDevice",  parseErrorBodyToString(response));
                if (response.code() == ACTIVATE_CODE_EXPIRED) {
                  throw new ActivateCodeExpiredException();
                }
                if (response.code() == ACTIVATE_CODE_INVALID) {
                  throw new ActivateCodeInCorrectException();
                }
                if (response.code() == ACTIVATE_CODE_FORBIDDEN) {
                  throw new ActivateCodeForbiddenException();
                }
                if (response.code() == ACTIVATE_CODE_NOT_FOUND) {
                  throw new ActivateCodeNotFoundException();
                }
                if (response.code() == ACTIVATE_CODE_REQUEST_TIMEOUT) {
                  throw new ActivateCodeRequestTimeoutException();
                }
              }
            })
            .map(Response::isSuccessful);
  }

  /**
   * Writes all three fields before loadAuthentication, so that call sees the new values; it
   * expects the successful response to carry a body.
   */
  private void saveActivateResponse(Response<ActivateResponse> activateResponse) {
    ActivateResponse responseBody = activateResponse.body();
    authenticatePreferences.setToken(responseBody.getToken());
    authenticatePreferences.setCompanyId(responseBody.getCompanyId());
    authenticatePreferences.setTenantId(responseBody.getTenantId());
    loadAuthentication();
  }

  @Override
  public Observable<Integer> getActivateCount() {
    // Observable.just reads the count when this method is called, not when the Observable is
    // subscribed, so a later increase is not seen by an Observable that was already built.
    return Observable.just(authenticatePreferences.getActivateCount());
  }

  @Override
  public void increaseActivateTimes() {
    // Reads the stored count and then writes it back plus one, so 2 becomes 3; the write goes
    // through apply in AuthenticatePreferences.
    int currentActiveTime = authenticatePreferences.getActivateCount();
    authenticatePreferences.setActivateCount(currentActiveTime + 1);
  }

  @Override
  public void resetActivateTimes() {
    authenticatePreferences.setActivateCount(0);
  }
}
