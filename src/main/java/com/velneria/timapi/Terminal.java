package com.velneria.timapi;

public class Terminal {
}
