/*
 * Stand-in for the CCV OPI terminal SDK: the language of the texts the terminal shows and sends.
 */
package CCVCH.OPI.Message;

public enum LanguageCode {
    de, en, fr, it
}
