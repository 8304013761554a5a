package com.ixrevio.agora.entities

/** The signed-in user's call settings that App holds (App.currentUserSettings). No caller reads one yet. */
class CurrentUserSettings
