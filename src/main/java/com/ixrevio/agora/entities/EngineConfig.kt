package com.ixrevio.agora.entities

/**
 * The call engine's settings that App keeps beside the RTC engine (App.onCreate makes one). No
 * caller reads a setting from it yet.
 */
class EngineConfig
