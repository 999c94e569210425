package com.module.main.entity;


/**
 * Body of /auth/oauth; sent as JSON, no members read.
 */
public class oauthParams {
}
