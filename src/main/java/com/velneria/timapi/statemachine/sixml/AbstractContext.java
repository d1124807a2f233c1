package com.velneria.timapi.statemachine.sixml;

public abstract class AbstractContext {
}
