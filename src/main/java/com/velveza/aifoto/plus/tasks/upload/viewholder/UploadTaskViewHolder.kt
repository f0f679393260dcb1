package com.velveza.aifoto.plus.tasks.upload.viewholder

/** The upload task list's view holder, under the package TaskListAdapter imports it from. */
typealias UploadTaskViewHolder = unnamed.UploadTaskViewHolder
