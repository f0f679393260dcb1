package com.velveza.aifoto.plus.tasks.state

/** A card that only explains something (backup off): [message] is its text, the rest default. */
fun BackupCardState(message: String): BackupCardState = BackupCardState(backupMessage = message)
