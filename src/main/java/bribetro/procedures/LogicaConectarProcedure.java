/*
 * Opens the serial port named by the command's Puerto and Baudrate arguments, records them in the
 * world's map variables and in the comunicacion section of config/bribetro_data_config.json, then
 * attaches a listener that turns incoming text into block changes. The listener splits the byte
 * stream into frames ending in '#', each of the form x,y,z_value, and looks up the entry for that
 * position under the rx section of the same JSON file. That entry's modo, clave_activar and
 * clave_apagar decide whether ColocarRxOnProcedure or ColocarRxOffProcedure runs at the position,
 * and its estado and dato are written back. The JSON file is re-read and rewritten on every data
 * event, so it is the state shared with whatever edits the rx section.
 */
package bribetro.procedures;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortDataListener;
import com.fazecast.jSerialComm.SerialPortEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import bribetro.network.BribetroModVariables;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Holds the single port shared by the connect, close and short-message procedures. Each connect
 * call closes the port it held and replaces the reference.
 */
public class LogicaConectarProcedure {
    /**
     * Null until the first connect; afterwards it keeps the last port created, open or not, since
     * a failed open still replaces the reference.
     */
    private static SerialPort puertoSerial;

    /**
     * Needs a command context with a string argument Puerto and a numeric argument Baudrate;
     * Brigadier's getters throw if either is missing. Returns silently when entity is null, before
     * any variable or port is touched.
     */
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;

        // One-element arrays instead of plain Strings because the anonymous listener below can
        // only capture effectively final locals; the arrays let it overwrite the last frame's
        // coordinates and value. They are shared by every frame and every event the listener
        // handles.
        String[] coordenadas = { "" };
        String[] data = { "" };
        String nombreGuardarTxt = StringArgumentType.getString(arguments, "Puerto");
        // The cast truncates toward zero, so an argument of 9600.9 opens the port at 9600.
        int baudrateGuardarTxt = (int) DoubleArgumentType.getDouble(arguments, "Baudrate");
        // Name of the JSON section whose children, keyed by "x,y,z", configure how each position
        // reacts to incoming values.
        String padre = "rx";

        // Port name and baud rate are stored before the open is attempted, so the map variables
        // hold the requested values even when opening fails.
        BribetroModVariables.MapVariables.get(world).puertoGlobal = nombreGuardarTxt;
        BribetroModVariables.MapVariables.get(world).syncData(world);
        BribetroModVariables.MapVariables.get(world).baudrateGlobal = baudrateGuardarTxt;
        BribetroModVariables.MapVariables.get(world).syncData(world);

        // A port still open from an earlier connect is closed, with its listener, before it is replaced.
        if (puertoSerial != null)
            puertoSerial.closePort();
        puertoSerial = SerialPort.getCommPort(nombreGuardarTxt);
        puertoSerial.setBaudRate(baudrateGuardarTxt);
        // The boolean result is not used; isOpen() below decides which branch runs.
        puertoSerial.openPort();

        if (puertoSerial.isOpen()) {
            // Crear estructura de datos para la sección comunicación
            JsonObject parentObject = new JsonObject();
            // This object is also captured by the listener, which re-adds it on each data event,
            // so the section keeps the values of this connect for as long as the listener runs.
            parentObject.addProperty("puerto", nombreGuardarTxt);
            parentObject.addProperty("baudrate", baudrateGuardarTxt);

            // Leer el archivo existente
            File jsonFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
                    File.separator + ("bribetro_data_config.json"));
            JsonObject node;

            // A missing file starts from an empty object. An unreadable file, or one whose top
            // level is not a JSON object, ends the call here, leaving the port open with no
            // listener attached and no chat message sent.
            if (jsonFile.exists()) {
                try (FileReader reader = new FileReader(jsonFile)) {
                    node = JsonParser.parseReader(reader).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                node = new JsonObject();
            }

            // Añadir o actualizar la sección comunicación
            node.add("comunicacion", parentObject);

            // Serializar el JSON actualizado
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            // Guardar el JSON actualizado en el archivo
            try (FileWriter file = new FileWriter(jsonFile)) {
                // A write failure is only printed; the connection still proceeds and the listener
                // is attached.
                gson.toJson(node, file);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("Comunicación Establecida!"), (false));
            // Every callback reads world, padre, parentObject and the two arrays from this call,
            // so placements triggered by this listener always go to the world passed to this
            // connect.
            puertoSerial.addDataListener(new SerialPortDataListener() {
                // Persists across callbacks: characters after the last '#' of one read stay here
                // and are completed by the next read, so a frame split over two reads is still
                // parsed as one.
                StringBuilder message = new StringBuilder();

                @Override
                public int getListeningEvents() {
                    // Only data-available events are requested; the type check in serialEvent
                    // returns early for any other.
                    return SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
                }

                @Override
                public void serialEvent(SerialPortEvent event) {
                    if (event.getEventType() != SerialPort.LISTENING_EVENT_DATA_AVAILABLE) {
                        return;
                    }
                    // The file is re-read on every event so edits made to the rx section since the
                    // connect are seen; comunicacion is restored from this connection's values and
                    // the file rewritten before any bytes are read. A read or parse failure drops
                    // the whole event before readBytes, leaving its bytes unread in the port.
                    File jsonFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
                            File.separator + ("bribetro_data_config.json"));
                    JsonObject node;

                    if (jsonFile.exists()) {
                        try (FileReader reader = new FileReader(jsonFile)) {
                            node = JsonParser.parseReader(reader).getAsJsonObject();
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        node = new JsonObject();
                    }
                    node.add("comunicacion", parentObject);

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    try (FileWriter file = new FileWriter(jsonFile)) {
                        gson.toJson(node, file);
                    } catch (IOException d) {
                        d.printStackTrace();
                    }

                    // Reads exactly the bytes reported available at this moment; anything arriving
                    // later is left for a later event.
                    byte[] buffer = new byte[puertoSerial.bytesAvailable()];
                    puertoSerial.readBytes(buffer, buffer.length);
                    // Decoded with the platform default charset, one String per event.
                    String receivedData = new String(buffer);

                    // '#' ends a frame; every other character, including carriage returns and
                    // newlines, is appended to the pending message.
                    for (char c : receivedData.toCharArray()) {
                        if (c == '#') {
                            int coordenadaX = 0, coordenadaY = 0, coordenadaZ = 0;
                            String cxyz = "";

                            // A frame must split on '_' into exactly two parts; one with no
                            // underscore or with more than one, such as 1,2,3_a_b, is discarded
                            // silently. An empty value, as in 1,2,3_, also splits into one part
                            // and is discarded.
                            String[] partes = message.toString().split("_");
                            if (partes.length == 2) {
                                // trim() removes whitespace left before the coordinates, such as a
                                // newline sent after the previous '#'; the value in partes[1] is
                                // kept untrimmed.
                                coordenadas[0] = partes[0].trim();
                                data[0] = partes[1];
                                System.out.println("Data recibidas: " + data[0]);

                                // Example: frame 10,64,-3_25.5 gives coordinates 10, 64 and -3 and
                                // value 25.5.
                                String[] coordenadasArreglo = coordenadas[0].split(",");
                                if (coordenadasArreglo.length == 3) {
                                    try {
                                        coordenadaX = Integer.parseInt(coordenadasArreglo[0]);
                                        coordenadaY = Integer.parseInt(coordenadasArreglo[1]);
                                        coordenadaZ = Integer.parseInt(coordenadasArreglo[2]);
                                        // The key is rebuilt from the parsed integers, so it is
                                        // canonical: +10,064,-3 becomes 10,64,-3, and rx keys must
                                        // be written in that form to match. Integer.parseInt does
                                        // not trim, so a space after a comma makes the frame fail
                                        // here.
                                        cxyz = Integer.toString(coordenadaX) + "," + Integer.toString(coordenadaY) + ","
                                                + Integer.toString(coordenadaZ);
                                    } catch (NumberFormatException e) {
                                        System.out.println("Error: Las coordenadas no son números válidos.");
                                    }
                                } else {
                                    System.out.println("Error: Las coordenadas no están en el formato esperado.");
                                }
                                // Processing continues even when the coordinates failed to parse;
                                // cxyz is then empty and the coordinates stay 0, so only an rx
                                // entry whose key is the empty string can match.
                                if (node.has(padre)) {
                                    JsonObject objetoPadre = node.getAsJsonObject(padre);
                                    synchronized (node) {
                                        // Only positions that already have an entry under rx are
                                        // handled; the entry is changed in place inside node,
                                        // which is what gets written back below.
                                        if (objetoPadre.has(cxyz)) {
                                            JsonObject hijo = objetoPadre.getAsJsonObject(cxyz);
                                            // Missing fields read as empty strings, which the mode
                                            // branches below treat as unset.
                                            String claveActivar = hijo.has("clave_activar")
                                                    ? hijo.get("clave_activar").getAsString()
                                                    : "";
                                            String claveApagar = hijo.has("clave_apagar")
                                                    ? hijo.get("clave_apagar").getAsString()
                                                    : "";
                                            // modo is read once: the branches below compare this
                                            // local copy, so when the empty-mode branch sets modo
                                            // to "=" in the entry, the "=" branch does not also
                                            // run for this frame; it takes effect from the next
                                            // frame. A modo matching none of the branches leaves
                                            // estado untouched while dato is still recorded.
                                            String modo = hijo.has("modo") ? hijo.get("modo").getAsString() : "";
                                            String estado = hijo.has("estado") ? hijo.get("estado").getAsString() : "";

                                            // With no mode set, the first value that matches a key
                                            // fixes the entry to equality mode. Both keys empty
                                            // just writes an explicit empty modo and changes
                                            // nothing else.
                                            if (modo.isEmpty()) {

                                                if (claveActivar.isEmpty() && claveApagar.isEmpty()) {
                                                    hijo.addProperty("modo", "");
                                                } else {
                                                    try {
                                                        // Numeric comparison is used when both keys and the
                                                        // value parse as doubles, so a value of 25 matches a
                                                        // key of 25.0. If any of the three fails to parse,
                                                        // including an empty key, the string comparison in
                                                        // the catch block is used instead.
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);
                                                        double claveApagarFloat = Double.parseDouble(claveApagar);
                                                        double dataFloat = Double.parseDouble(data[0]);

                                                        // clave_activar is tested first, so when both keys
                                                        // hold the same value the result is on. A value
                                                        // matching neither key turns the position off
                                                        // without setting modo.
                                                        if (dataFloat == claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                            if (modo.isEmpty()) {
                                                                hijo.addProperty("modo", "=");
                                                            }

                                                        } else if (dataFloat == claveApagarFloat) {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                            if (modo.isEmpty()) {
                                                                hijo.addProperty("modo", "=");
                                                            }
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }

                                                    } catch (NumberFormatException e) {
                                                        // Exact string match: a value of "on " with a
                                                        // trailing space does not equal a key of "on", since
                                                        // partes[1] was not trimmed.
                                                        if (data[0].equals(claveActivar)) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                            if (modo.isEmpty()) {
                                                                hijo.addProperty("modo", "=");
                                                            }
                                                        } else if (data[0].equals(claveApagar)) {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                            if (modo.isEmpty()) {
                                                                hijo.addProperty("modo", "=");
                                                            }
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    }
                                                }

                                            }

                                            // Same comparisons as the empty-mode branch, but modo
                                            // is left as it is; emptying both keys sets modo back
                                            // to empty.
                                            if (modo.equals("=")) {
                                                if (claveActivar.isEmpty() && claveApagar.isEmpty()) {
                                                    hijo.addProperty("modo", "");
                                                } else {
                                                    try {
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);
                                                        double claveApagarFloat = Double.parseDouble(claveApagar);
                                                        double dataFloat = Double.parseDouble(data[0]);

                                                        if (dataFloat == claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else if (dataFloat == claveApagarFloat) {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }

                                                    } catch (NumberFormatException e) {
                                                        if (data[0].equals(claveActivar)) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else if (data[0].equals(claveApagar)) {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    }
                                                }
                                            }

                                            if (modo.equals(">")) {
                                                // Threshold modes need only clave_activar and ignore
                                                // clave_apagar. With an empty key, or a value or key
                                                // that does not parse as a number, estado becomes
                                                // invalido and neither placement procedure runs, so
                                                // the position stays as it was.
                                                if (claveActivar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);

                                                        // Strict comparison: with key 30, value 30.5 gives
                                                        // on and 30 gives off. A value of NaN parses but
                                                        // every comparison with it is false, so it gives off
                                                        // here and in the <, >= and <= modes.
                                                        if (dataFloat > claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }

                                            }

                                            // Mirror of ">": on only while the value is strictly
                                            // below clave_activar.
                                            if (modo.equals("<")) {
                                                if (claveActivar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);

                                                        if (dataFloat < claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }
                                            }

                                            // Same as ">" but a value equal to the key counts as
                                            // on: with key 30, value 30 gives on.
                                            if (modo.equals(">=")) {
                                                if (claveActivar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);

                                                        if (dataFloat >= claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }
                                            }

                                            // Same as "<" but a value equal to the key counts as
                                            // on.
                                            if (modo.equals("<=")) {
                                                if (claveActivar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);

                                                        if (dataFloat <= claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }
                                            }

                                            if (modo.equals("acotado")) {
                                                // Both keys are required here; an empty one marks
                                                // the entry invalido and nothing is placed.
                                                if (claveActivar.isEmpty() || claveApagar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);
                                                        double claveApagarFloat = Double.parseDouble(claveApagar);

                                                        // clave_apagar is the lower bound and clave_activar
                                                        // the upper bound, both inclusive. Example: apagar
                                                        // 20, activar 30 gives on for 20, 25 and 30 and off
                                                        // for 19.9 or 31. If apagar exceeds activar the
                                                        // range is empty and every value gives off.
                                                        if (dataFloat >= claveApagarFloat && dataFloat <= claveActivarFloat) {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX,
                                                                    coordenadaY, coordenadaZ);
                                                        }

                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }
                                            }

                                            if (modo.equals("acotado inverso")) {
                                                if (claveActivar.isEmpty() || claveApagar.isEmpty()) {
                                                    hijo.addProperty("estado", "invalido");
                                                    System.out.println("Error: 'claveActivar' está vacío.");
                                                } else {
                                                    try {
                                                        double dataFloat = Double.parseDouble(data[0]);
                                                        double claveActivarFloat = Double.parseDouble(claveActivar);
                                                        double claveApagarFloat = Double.parseDouble(claveApagar);

                                                        // Inverse of acotado: off inside the inclusive range
                                                        // from clave_apagar to clave_activar, on outside it;
                                                        // with apagar above activar every value gives on.
                                                        if (dataFloat >= claveApagarFloat && dataFloat <= claveActivarFloat) {
                                                            hijo.addProperty("estado", "off");
                                                            ColocarRxOffProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        } else {
                                                            hijo.addProperty("estado", "on");
                                                            ColocarRxOnProcedure.execute(world, coordenadaX, coordenadaY,
                                                                    coordenadaZ);
                                                        }

                                                    } catch (NumberFormatException e) {
                                                        hijo.addProperty("estado", "invalido");
                                                        System.out.println("Error: Alguno de los valores no es un número.");
                                                    }
                                                }
                                            }

                                            // Recorded for every matched position, whatever the
                                            // mode or outcome, including values that made the
                                            // entry invalido.
                                            hijo.addProperty("dato", data[0]);

                                            // The whole document, with this entry's estado, dato
                                            // and any modo change, is written back once per
                                            // matched frame; a frame whose position has no entry
                                            // writes nothing here.
                                            Gson gsonBuilder = new GsonBuilder().setPrettyPrinting().create();
                                            try (FileWriter file = new FileWriter(jsonFile)) {
                                                file.write(gsonBuilder.toJson(node));
                                            } catch (IOException d) {
                                                d.printStackTrace();
                                            }
                                        } else {
                                            System.out.println("Posición NO encontrada");
                                        }

                                    }
                                } else {
                                    System.out.println("Sección '" + padre + "' no encontrada en el archivo de configuración.");
                                }
                            }

                            // The buffer is cleared after every '#', whether or not the frame was
                            // valid, so a malformed frame never spills into the next one.
                            message.setLength(0);
                        } else {
                            message.append(c);
                        }
                    }
                }
            });
        } else {
            // Nothing is written to the config file on this path, but the unopened port remains
            // stored in puertoSerial.
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("Error al abrir el puerto."), (false));
        }
    }

    /**
     * Returns null before any connect and, after a failed open, a port that is not open; the close
     * and short-message procedures check both.
     */
    public static SerialPort getPuertoSerial() {
        return puertoSerial;
    }
}
