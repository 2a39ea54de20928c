package com.telteno.blurazor;

/** main only constructs this class module. */
public class customlistview {
}
