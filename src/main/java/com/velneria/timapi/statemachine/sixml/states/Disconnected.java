package com.velneria.timapi.statemachine.sixml.states;

public class Disconnected {
}
