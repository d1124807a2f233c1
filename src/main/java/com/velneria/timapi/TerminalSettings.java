package com.velneria.timapi;

public class TerminalSettings {
}
