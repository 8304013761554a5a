package com.ixrevio.agora.entities

import io.agora.rtc2.IRtcEngineEventHandler

/** The RTC engine's event handler that App hands to RtcEngine.create (App.getEventHandler). */
class MyEngineEventHandler : IRtcEngineEventHandler()
