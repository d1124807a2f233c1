/*
 * Generic envelope in which T fixes the payload type of each call; data stays null when the body
 * carries none.
 */
package ch.klara.pos.data.common.base;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Shared response envelope: success flag, status code, message and the payload in data. A
 * response built locally (no body) is not a success.
 */
@Getter
@Setter
@NoArgsConstructor
public class BaseResponse<T> {
    private boolean success;
    private int code;
    private String message;
    private T data;
}
